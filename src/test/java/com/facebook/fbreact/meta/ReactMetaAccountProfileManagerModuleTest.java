package com.facebook.fbreact.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.fbreact.testutil.OneModuleHost;
import com.facebook.inject.FbInjector;
import com.facebook.react.ReactHostStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReactMetaAccountProfileManagerModuleTest {
  private static final String NAME = "MetaAccountProfileManagerModule";
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    js = OneModuleHost.create(NAME, ReactMetaAccountProfileManagerModule.class, ReactMetaAccountProfileManagerModule::new);
  }

  @Test
  public void onlyAStoredProfileBecomesActiveAndRemovingItLeavesNoneActive() {
    js.invoke(NAME, "addProfile", "p1", "token-1");
    assertEquals("E_NO_PROFILE", js.invoke(NAME, "setProfileActiveUserId", "p2").promise.getCode());
    assertNull(js.invoke(NAME, "getProfileActiveUserId").returnValue);

    js.invoke(NAME, "setProfileActiveUserId", "p1");
    assertEquals("token-1", js.invoke(NAME, "getProfileActiveAccessToken").returnValue);

    js.invoke(NAME, "removeProfile", "p1");
    assertNull(js.invoke(NAME, "getProfileActiveUserId").returnValue);
    assertNull(js.invoke(NAME, "getProfileAccessToken", "p1").returnValue);
  }

  @Test
  public void theMetaUserIsSetAndClearedAndTheListenerHearsOnce() {
    js.invoke(NAME, "setMetaUserIdAndAccessToken", "42", "meta-token", true);
    assertEquals("42", js.invoke(NAME, "getMetaUserId").returnValue);
    assertEquals("meta-token", js.invoke(NAME, "getMetaAccessToken").returnValue);

    ReactHostStandIn.Invocation listen = js.invoke(NAME, "_setEventListener");
    js.invoke(NAME, "addGenericAuth", "svc", "7", "t7");
    js.invoke(NAME, "clear");
    js.invoke(NAME, "clear");
    assertEquals(1, listen.callbacks.get(0).getInvocations().size());
    assertNull(js.invoke(NAME, "getMetaUserId").returnValue);
    assertNull(js.invoke(NAME, "getGenericAuth", "svc").returnValue);
  }
}
