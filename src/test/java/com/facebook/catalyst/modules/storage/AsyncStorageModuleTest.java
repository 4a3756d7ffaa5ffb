package com.facebook.catalyst.modules.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.ReadableArray;
import com.lorletix.twilight.brirenex.reactpackage.XOCModulesHost;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class AsyncStorageModuleTest {
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    js = XOCModulesHost.create(RuntimeEnvironment.getApplication());
  }

  @Test
  public void storedPairsComeBackInTheOrderAskedAndABadBatchStoresNothing() {
    List<Object> set =
        js.invoke("AsyncSQLiteDBStorage", "multiSet", Arrays.asList(Arrays.asList("a", "1"), Arrays.asList("b", "2")))
            .callbacks.get(0).getLastArguments();
    assertNull(set.get(0));

    List<Object> got =
        js.invoke("AsyncSQLiteDBStorage", "multiGet", Arrays.asList("b", "missing", "a"))
            .callbacks.get(0).getLastArguments();
    assertNull(got.get(0));
    ReadableArray pairs = (ReadableArray) got.get(1);
    assertEquals("2", pairs.getArray(0).getString(1));
    assertNull(pairs.getArray(1).getString(1));
    assertEquals("1", pairs.getArray(2).getString(1));

    // A pair without a value is refused and nothing of its batch is stored.
    set =
        js.invoke("AsyncSQLiteDBStorage", "multiSet", Arrays.asList(Arrays.asList("c", "3"), Arrays.asList("d", null)))
            .callbacks.get(0).getLastArguments();
    assertNotNull(set.get(0));

    pairs =
        (ReadableArray) js.invoke("AsyncSQLiteDBStorage", "multiGet", Arrays.asList("c"))
            .callbacks.get(0).getLastArguments().get(1);
    assertNull(pairs.getArray(0).getString(1));
  }
}
