package com.facebook.fbreact.fxaccess;

import static org.junit.Assert.assertEquals;

import com.facebook.fbreact.testutil.OneModuleHost;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReadableArray;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FxAccessLibraryModuleTest {
  private static final String NAME = "FXAccessLibraryModule";
  private final ReactHostStandIn js = OneModuleHost.create(NAME, FxAccessLibraryModule.class, FxAccessLibraryModule::new);

  private static Map<String, Object> accountQuery(Object appSources, Object credentialSources) {
    Map<String, Object> query = new HashMap<>();
    query.put("appSources", appSources);
    query.put("credentialSources", credentialSources);
    query.put("targetUserId", null);
    return Collections.singletonMap("query", query);
  }

  @Test
  public void queriesWithoutTheirPartsAreRejectedAndUnknownAppSourcesAreSkipped() {
    assertEquals("NULL_ACCOUNT_QUERY",
        js.invoke(NAME, "fetchAccounts", Collections.singletonMap("query", null), "test").promise.getCode());
    assertEquals("NULL_ACCOUNT_QUERY_PARAMETERS",
        js.invoke(NAME, "fetchAccounts", accountQuery(Arrays.asList("FACEBOOK"), null), "test").promise.getCode());

    ReactHostStandIn.Invocation call = js.invoke(
        NAME, "fetchAccounts", accountQuery(Arrays.asList("FACEBOOK", "NO_SUCH_APP"), Arrays.asList("ACTIVE_ACCOUNT")), "test");
    assertEquals(0, ((ReadableArray) call.promise.getValue()).size());
  }

  @Test
  public void constantsNameTheLibrarysSourcesAndFlows() {
    Map<String, Object> constants = ((BaseJavaModule) js.getModule(NAME)).getConstants();
    assertEquals(12, constants.size());
    assertEquals("FACEBOOK", constants.get("APP_SOURCE_FACEBOOK"));
    assertEquals("SAVED_ACCOUNTS", constants.get("CREDENTIAL_SOURCE_SAVED_ACCOUNTS"));
  }
}
