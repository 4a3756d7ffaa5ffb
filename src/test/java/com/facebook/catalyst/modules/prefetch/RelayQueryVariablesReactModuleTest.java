package com.facebook.catalyst.modules.prefetch;

import static org.junit.Assert.assertEquals;

import com.facebook.fbreact.testutil.OneModuleHost;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.ReadableMap;

import java.io.IOException;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelayQueryVariablesReactModuleTest {
  private static final String NAME = "RelayNativeQueryVariables";

  @Test
  public void resolvesTheEnvironmentsVariablesAndRejectsWhenItCannotBuildThem() {
    ReactHostStandIn ok = OneModuleHost.create(NAME, RelayQueryVariablesReactModule.class,
        c -> new RelayQueryVariablesReactModule(c, () -> Collections.<String, Object>singletonMap("count", 12)));
    assertEquals(12, ((ReadableMap) ok.invoke(NAME, "getQueryVariables").promise.getValue()).getInt("count"));

    ReactHostStandIn failing = OneModuleHost.create(NAME, RelayQueryVariablesReactModule.class,
        c -> new RelayQueryVariablesReactModule(c, () -> {
          throw new IOException("deviceSelected missing");
        }));
    assertEquals("E_NO_QUERY_VARIABLES", failing.invoke(NAME, "getQueryVariables").promise.getCode());
  }
}
