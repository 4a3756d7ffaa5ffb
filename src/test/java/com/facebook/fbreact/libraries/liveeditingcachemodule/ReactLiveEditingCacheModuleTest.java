package com.facebook.fbreact.libraries.liveeditingcachemodule;

import static org.junit.Assert.assertEquals;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;

import common.EditorType;
import common.LiveEditingCache;

import java.util.Collections;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** "LiveEditingCacheModule" reached by name on the app's React host. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class ReactLiveEditingCacheModuleTest {
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    js = new ReactHostStandIn(((TwilightApplication) RuntimeEnvironment.getApplication()).getReactNativeHost());
  }

  @After
  public void tearDown() {
    LiveEditingCache.setState(null);
  }

  private static void session(EditorType type, boolean prewarmed, String category, String assetId) {
    Set<String> ids = Collections.singleton(assetId);
    LiveEditingCache.setState(
        new LiveEditingCache.State(
            new LiveEditingCache.Session(
                new LiveEditingCache.Mode(type),
                prewarmed,
                new LiveEditingCache.AssetCache(
                    new LiveEditingCache.Assets(Collections.singletonMap(category, ids))))));
  }

  private Object warmed(String assetId) {
    return js.invoke("LiveEditingCacheModule", "hasLEWarmedCache", assetId, "hair", "en_US")
        .promise.getValue();
  }

  @Test
  public void warmedOnlyForARuxSessionThatIsPrewarmedOrHoldsTheAsset() {
    assertEquals(false, warmed("a1"));

    session(EditorType.RNEditorRUX, false, "avatar_3p", "a1");
    assertEquals(true, warmed("a1"));
    assertEquals(false, warmed("a2"));

    session(EditorType.RNEditorRUX, false, "avatar_1p", "a1");
    assertEquals(false, warmed("a1"));

    session(EditorType.RNEditorRUX, true, "avatar_1p", "x");
    assertEquals(true, warmed("a1"));

    session(EditorType.RNEditor, true, "avatar_3p", "a1");
    assertEquals(false, warmed("a1"));

    LiveEditingCache.setState(new LiveEditingCache.State(null));
    assertEquals(false, warmed("a1"));
  }
}
