package com.facebook.fbreact.libsodium;

import android.util.Base64;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;
import com.facebook.soloader.SoLoader;

/**
 * libsodium's sealed box for JS: a message encrypted to a Curve25519 public key. Keys and
 * messages cross the bridge as base64; the crypto itself is native.
 */
@ReactModule(name = FbReactLibSodiumModule.NAME)
public class FbReactLibSodiumModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "LibSodium";
  static final int PUBLIC_KEY_BYTES = 32;

  static {
    SoLoader.loadLibrary("sodium");
  }

  public FbReactLibSodiumModule() {
    super();
  }

  @Override
  public String getName() {
    return NAME;
  }

  /** Resolves base64(crypto_box_seal(message, publicKey)). */
  @ReactMethod
  public void cryptoBoxSeal(String messageBase64, String publicKeyBase64, Promise promise) {
    byte[] message;
    byte[] publicKey;
    try {
      message = Base64.decode(messageBase64, Base64.NO_WRAP);
      publicKey = Base64.decode(publicKeyBase64, Base64.NO_WRAP);
    } catch (IllegalArgumentException e) {
      promise.reject("E_BAD_BASE64", e);
      return;
    }
    if (publicKey.length != PUBLIC_KEY_BYTES) {
      promise.reject("E_BAD_KEY", "A public key has " + PUBLIC_KEY_BYTES + " bytes, got " + publicKey.length);
      return;
    }
    byte[] sealed = nativeCryptoBoxSeal(message, publicKey);
    if (sealed == null) {
      promise.reject("E_SEAL_FAILED", "crypto_box_seal failed");
      return;
    }
    promise.resolve(Base64.encodeToString(sealed, Base64.NO_WRAP));
  }

  private static native byte[] nativeCryptoBoxSeal(byte[] message, byte[] publicKey);
}
