package com.facebook.graphservice.loggedoutservice;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.soloader.SoLoader;
import com.facebook.ultralight.UL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE, qualifiers = "xhdpi")
public class LoggedOutGraphQLServiceModuleTest {
  @Test
  public void theLoggedOutServiceIsBuiltByNativeCode() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    try {
      ApplicationScope.getInstance(UL.id.GRAPHQL_SERVICE);
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getCause() instanceof UnsatisfiedLinkError);
      assertTrue(e.getCause().getMessage().contains("initHybrid"));
    }
    assertTrue(SoLoader.getLoadedLibraries().contains("graphservice-jni-asset"));
  }
}
