package com.facebook.avatar;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.soloader.SoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The avatar SDK bridge loads its library before the first native call, which it reaches. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AvatarSDKBridgeTest {
  @Test
  public void askingTheSdkVersionLoadsTheLibraryAndReachesTheNativeCall() {
    assertThrows(UnsatisfiedLinkError.class, AvatarSDKBridge::getAvatarSDKVersion);

    assertTrue(SoLoader.getLoadedLibraries().contains("avatarembodiment"));
  }
}
