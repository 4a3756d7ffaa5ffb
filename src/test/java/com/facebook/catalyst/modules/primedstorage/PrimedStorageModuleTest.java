package com.facebook.catalyst.modules.primedstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.fbreact.testutil.OneModuleHost;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.BaseJavaModule;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrimedStorageModuleTest {
  private static ReactHostStandIn host(PrimedStorage storage) {
    return OneModuleHost.create("PrimedStorage", PrimedStorageModule.class, c -> new PrimedStorageModule(c, storage));
  }

  @Test
  public void valuesSetInOneRunArePrimedIntoTheNextRunsConstants() {
    ReactHostStandIn js = host(new PrimedStorage(RuntimeEnvironment.getApplication()));
    js.invoke("PrimedStorage", "setItem", "theme", "dark");
    js.invoke("PrimedStorage", "setItem", "gone", "x");
    js.invoke("PrimedStorage", "removeItem", "gone");
    assertEquals("dark", js.invoke("PrimedStorage", "getItem", "theme").returnValue);

    PrimedStorage next = new PrimedStorage(RuntimeEnvironment.getApplication());
    Map<?, ?> primed = (Map<?, ?>) ((BaseJavaModule) host(next).getModule("PrimedStorage")).getConstants().get("primedItems");
    assertEquals("dark", primed.get("theme"));
    assertNull(next.getItem("gone"));
  }
}
