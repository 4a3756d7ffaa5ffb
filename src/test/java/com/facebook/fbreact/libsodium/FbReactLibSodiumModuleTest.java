package com.facebook.fbreact.libsodium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.fbreact.testutil.OneModuleHost;
import com.facebook.react.ReactHostStandIn;
import com.facebook.soloader.SoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FbReactLibSodiumModuleTest {
  @Test
  public void aKeyOfTheWrongLengthIsRejectedBeforeTheNativeSeal() {
    ReactHostStandIn js = OneModuleHost.create("LibSodium", FbReactLibSodiumModule.class, c -> new FbReactLibSodiumModule());
    ReactHostStandIn.Invocation call = js.invoke("LibSodium", "cryptoBoxSeal", "aGVsbG8=", "AAAA");
    assertEquals("E_BAD_KEY", call.promise.getCode());
    assertTrue(SoLoader.getLoadedLibraries().contains("sodium"));
  }
}
