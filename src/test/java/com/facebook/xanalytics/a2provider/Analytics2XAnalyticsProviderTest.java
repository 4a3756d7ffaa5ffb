package com.facebook.xanalytics.a2provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.analytics2.logger.Analytics2Logger;
import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class Analytics2XAnalyticsProviderTest {
  private EventBuilder builder;

  @Before
  public void setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    builder = ((Analytics2Logger) ApplicationScope.getInstance(UL.id.analytics2Logger))
        .newClientEventBuilder("xplat_event", false);
  }

  /** The native callers' provider binding builds its native holder first, and runs up to it. */
  @Test
  public void bindingRunsUpToTheNativeHolder() {
    try {
      ApplicationScope.getInstance(UL.id.vU);
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getCause() instanceof UnsatisfiedLinkError);
    }
  }

  @Test
  public void topLevelObjectBecomesTheEventParams() {
    Analytics2XAnalyticsProvider.Companion.attachJsonParams("{\"a\":\"x\",\"n\":{\"b\":1}}", builder);
    ParamsCollectionMap params = builder.getParams();
    assertEquals("x", params.get("a"));
    assertTrue(params.get("n") instanceof ParamsCollectionMap);
  }

  @Test
  public void arrayOrBrokenJsonAttachesNothing() {
    Analytics2XAnalyticsProvider.Companion.attachJsonParams("[1,2]", builder);
    Analytics2XAnalyticsProvider.Companion.attachJsonParams("{\"a\":", builder);
    assertNull(builder.getParams().get("b"));
    assertEquals(0, builder.getParams().size());
  }
}
