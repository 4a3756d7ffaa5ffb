package com.facebook.catalyst.modules.fbauth;

import static org.junit.Assert.assertEquals;

import com.facebook.fbreact.testutil.OneModuleHost;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.ReadableArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FBLoginSSOModuleTest {
  @Test
  public void withNoTrustedFamilyAppInstalledThereIsNoAccountToContinueAs() {
    ReactHostStandIn js = OneModuleHost.create("FBLoginSSOUtil", FBLoginSSOModule.class, FBLoginSSOModule::new);
    ReactHostStandIn.Invocation call = js.invoke("FBLoginSSOUtil", "getSSOAccounts");
    assertEquals(0, ((ReadableArray) call.promise.getValue()).size());
  }
}
