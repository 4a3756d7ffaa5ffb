package com.facebook.inject;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import com.facebook.ultralight.UL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class DiRuntimeTest {
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
  }

  @Test
  public void resolvesBindingByIdThroughItsModule() {
    // BundledAndroidModule.createContext binds the application context; its names share one id.
    assertSame(app, ApplicationScope.getInstance(UL.id.context));
    assertSame(app, Ultralight.get(UL.id.cq, null, null));
  }

  @Test
  public void lazyResolvesOnGet() {
    Lazy<Context> context = ApplicationScope.lazyForId(UL.id.appContext);
    assertSame(app, context.get());
  }

  @Test
  public void scopedLookupsKeepOneInstance() {
    Object userScope = ApplicationScope.getInstance(UL.id.userScope);
    assertNotNull(userScope);
    assertSame(userScope, ApplicationScope.getInstance(UL.id.userScope));
    InjectionContext injectionContext = new InjectionContext(1, FbInjector.getInjector());
    Object first = FbInjector.get(0, UL.id.cp, injectionContext);
    assertSame(first, injectionContext.slots.get(0));
    assertSame(first, FbInjector.get(0, UL.id.cp, injectionContext));
  }
}
