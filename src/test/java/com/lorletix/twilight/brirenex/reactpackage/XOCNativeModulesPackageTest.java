package com.lorletix.twilight.brirenex.reactpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;

import X.ServiceIds;
import X.ServiceLocator;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.catalyst.modules.fbauth.RelayAPIConfigModule;
import com.facebook.inject.FbInjector;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class XOCNativeModulesPackageTest {
  private Application app;
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    FbInjector.a(app);
    ServiceLocator.init(ServiceIds.getLocator(app));
    final XOCNativeModulesPackage modules =
        new XOCNativeModulesPackageProvider(FbInjector.get(app)).createPackage(() -> null);
    js = new ReactHostStandIn(new ReactNativeHost(app) {
      @Override
      public boolean getUseDeveloperSupport() {
        return false;
      }

      @Override
      protected List<ReactPackage> getPackages() {
        return Collections.<ReactPackage>singletonList(modules);
      }
    });
  }

  @Test
  public void relayApiConfigPointsRelayAtTheGraphHostForThisAppAndViewer() {
    FBLoginAuthHelper.setCredentials(app, "42", "token-42");

    Map<String, Object> constants =
        ((RelayAPIConfigModule) js.getModule("RelayAPIConfig")).getConstants();

    Uri graph = Uri.parse((String) constants.get("graphURI"));
    assertEquals("graph.lorletix.com", graph.getHost());
    assertEquals("/graphql", graph.getPath());
    assertEquals(app.getPackageName(), graph.getQueryParameter("relay_app"));
    assertEquals("token-42", constants.get("accessToken"));
    assertEquals("42", constants.get("actorID"));
  }

  @Test
  public void nativeShareIsReachedThroughThePackage() {
    ReactHostStandIn.Invocation call = js.invoke(
        "OCNativeShare", "getFileSizeInBytes", app.getCacheDir().getPath() + "/missing.mp4");
    assertEquals(0.0, ((Number) call.promise.getValue()).doubleValue(), 0);
  }

  @Test
  public void fitnessReadsRunUpToTheNativeStore() {
    assertThrows(UnsatisfiedLinkError.class, () -> js.invoke("OCFitnessDataModule", "readDevices"));
  }
}
