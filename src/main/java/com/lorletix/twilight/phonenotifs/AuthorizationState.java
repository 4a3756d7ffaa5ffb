package com.lorletix.twilight.phonenotifs;

import androidx.annotation.Nullable;

import com.facebook.debug.log.BLog;
import com.facebook.soloader.SoLoader;

import java.io.IOException;
import java.security.SecureRandom;

public class AuthorizationState {

    static final Class logTag = AuthorizationState.class;

    final byte[] nonce;
    boolean sent = false;
    @Nullable
    byte[] response;
    final NotificationByteArrayOutputStream responseBuffer;
    final String serialNumber;
    final byte[] localPrivateKey;
    final byte[] localPublicKey;
    @Nullable
    byte[] sharedSecret;

    public AuthorizationState(String deviceSerialNumber) {
        serialNumber = deviceSerialNumber;
        response = null;
        responseBuffer = new NotificationByteArrayOutputStream();
        int publicKeySize = nativeGetPublicKeySize();
        int secretKeySize = nativeGetSecretKeySize();

        byte[] concatenatedKeys = nativeGenerateKeyPair();
        // The native array holds the public key followed by the secret key. If it is null or its
        // length is not the sum of the two native sizes, the split below would misplace key bytes,
        // so construction fails instead.
        if ((concatenatedKeys == null) ||
                (concatenatedKeys.length != (publicKeySize + secretKeySize))) {
            BLog.e(logTag, "Generated keys is null or incorrect length.");
            throw new IllegalStateException("Unable to generate keys");
        }
        localPublicKey = new byte[publicKeySize];
        localPrivateKey = new byte[secretKeySize];
        System.arraycopy(concatenatedKeys, 0, localPublicKey, 0, publicKeySize);
        System.arraycopy(concatenatedKeys, publicKeySize, localPrivateKey, 0, secretKeySize);

        // 16 fresh random bytes per instance, sent alongside the public key in the request.
        nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
    }

    @Nullable
    public final byte[] assembleRequest() {
        // Request layout: public key length via writeInt, public key bytes, nonce length via
        // writeInt, nonce bytes. With a 32-byte key that is 4 + 32 + 4 + 16 bytes.
        NotificationByteArrayOutputStream requestBytes = new NotificationByteArrayOutputStream();
        try {
            requestBytes.writeInt(localPublicKey.length);
            requestBytes.write(localPublicKey);
            requestBytes.writeInt(nonce.length);
            requestBytes.write(nonce);
        } catch (IOException e) {
            BLog.e(logTag, e, "Failed to assemble authorization request.");
            return null;
        }
        return requestBytes.toByteArray();
    }

    // Generates a new keypair. The returned array holds the public key followed by the secret key.
    public static native byte[] nativeGenerateKeyPair();

    // Returns the size of the public key.
    public static native int nativeGetPublicKeySize();

    // Returns the size of the secret key.
    public static native int nativeGetSecretKeySize();

    // Generates the result of a key-exchange between a local secret key and a remote public key.
    public static native byte[] nativeKeyExchange(byte[] secretKey, byte[] remotePublicKey);

    // Encrypts a message with the given key.
    public static native byte[] nativeEncrypt(byte[] key, byte[] message);

    // Checks a signature over a message with the given key.
    public static native boolean nativeVerifySignature(
            byte[] signature, byte[] key, byte[] message);

    static {
        // Every native method above needs this library, so it is loaded when the class
        // initializes.
        SoLoader.loadLibrary("phonenotifcrypto");
    }
}
