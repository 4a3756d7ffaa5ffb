/*
 * Builds the tagged password payload, usually joined as tag:code:timestamp:payload with a
 * Unix-seconds timestamp. getInstance creates one shared controller and may start a key fetch
 * whose valid result goes into the key store. encryptPassword first calls encryptWithStoredKey,
 * which falls back to the built-in default key and then to the raw password. It then picks the tag
 * and code from that fallback type, the stored key's state and any decryption error.
 * encryptWithError lets a decryption error either shape one result or replace the stored key for
 * later calls.
 */
package libraries.passwordencryption;

import android.util.Base64;

import com.facebook.cryptopub.CryptoPubNative;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import libraries.passwordencryption.constants.PasswordEncryptionApplicationTag;
import libraries.passwordencryption.fetcher.PasswordEncryptionKeyFetcher;
import libraries.passwordencryption.model.PasswordDecryptionError;
import libraries.passwordencryption.model.PasswordEncryptionException;
import libraries.passwordencryption.model.PasswordEncryptionFetchFlow;
import libraries.passwordencryption.model.PasswordEncryptionKey;
import libraries.passwordencryption.model.PasswordEncryptionResult;
import libraries.passwordencryption.storage.PasswordEncryptionKeyStore;

/**
 * Controller for password encryption
 */
public class PasswordEncryptionController {

  /**
   * Used when the store has no valid key or the stored-key call throws; a lifetime of zero seconds
   * puts its expiryMillis at class-load time.
   */
  static final PasswordEncryptionKey defaultKey =
      new PasswordEncryptionKey(
          41,
          "-----BEGIN PUBLIC KEY-----\nMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvcu1KMDR1vzuBr9iYKW8\nKWmhT8CVUBRkchiO8861H7zIOYRwkQrkeHA+0mkBo3Ly1PiLXDkbKQZyeqZbspke\n4e7WgFNwT23jHfRMV/cNPxjPEy4kxNEbzLET6GlWepGdXFhzHfnS1PinGQzj0ZOU\nZM3pQjgGRL9fAf8brt1ewhQ5XtpvKFdPyQq5BkeFEDKoInDsC/yKDWRAx2twgPFr\nCYUzAB8/yXuL30ErTHT79bt3yTnv1fRtE19tROIlBuqruwSBk9gGq/LuvSECgsl5\nz4VcpHXhgZt6MhrAj6y9vAAxO2RVrt0Mq4OY4HgyYz9Wlr1vAxXXGAAYIvrhAYLP\n7QIDAQAB\n-----END PUBLIC KEY-----\n",
          0L);
  /**
   * Code written into the payload when the stored key succeeds, and also handed to the key fetch;
   * it is public and not final, so 2 holds only until a caller changes it.
   */
  public static int defaultResultCode = 2;
  /**
   * Code used after falling back to the default key; the raw-password fallback uses 0 instead.
   */
  static int defaultFallbackCode = 1;

  private static final CryptoPubNative cryptoPub = new CryptoPubNative();
  /**
   * Lets only one getInstance fetch start, through compareAndSet; the fetch callback clears it
   * whether or not a key arrived.
   */
  private static final AtomicBoolean fetchInProgress = new AtomicBoolean(false);
  /**
   * Volatile, so the unlocked null check in getInstance sees a fully built controller.
   */
  private static volatile PasswordEncryptionController instance = null;
  private PasswordEncryptionKeyStore keyStore;
  private PasswordEncryptionKeyFetcher keyFetcher;
  private PasswordEncryptionApplicationTag applicationTag;

  /**
   * Creates or accesses an instance of the Password Encryption Controller for the provided
   * application tag. The keystore and key fetcher are only used during the first call. Performs a
   * key fetch if necessary.
   */
  public static PasswordEncryptionController getInstance(
      PasswordEncryptionKeyStore keyStore,
      PasswordEncryptionKeyFetcher keyFetcher,
      PasswordEncryptionApplicationTag applicationTag) {

    if (instance == null) {
      synchronized (PasswordEncryptionController.class) {
        // The second check, made under the class lock, stops two threads that both saw null from
        // building two controllers.
        if (instance == null) {
          PasswordEncryptionController controller =
              new PasswordEncryptionController(keyStore, keyFetcher, applicationTag);
          // Published before the key load and fetch, so the returned controller can encrypt at
          // once, using the default key until a fetched key is stored.
          instance = controller;

          PasswordEncryptionKey storedKey = controller.keyStore.loadKey();
          // Fetch when no key is stored, or when an encryption key is invalid or expired.
          boolean shouldFetchKey =
              (null == storedKey)
                  || (storedKey.state
                          == PasswordEncryptionKey.PasswordEncryptionState.ENCRYPTION_WITH_TAGGING
                      && (!storedKey.isValid()
                          || Calendar.getInstance().getTimeInMillis() > storedKey.expiryMillis));

          // A stored key in PLAINTEXT_WITH_TAGGING state never triggers a fetch, even when
          // expired; the callback may run after getInstance returns, since the fetch need not be
          // synchronous.
          if (shouldFetchKey && fetchInProgress.compareAndSet(false, true)) {
            controller.keyFetcher.fetch(
                PasswordEncryptionController.defaultResultCode,
                PasswordEncryptionFetchFlow.CONTROLLER_INITIALIZATION,
                (fetchedKey, exception) -> {
                  // A missing or invalid fetched key is dropped, and the key already stored stays
                  // in place.
                  if (fetchedKey != null && fetchedKey.isValid()) {
                    controller.keyStore.storeKey(fetchedKey);
                  }
                  fetchInProgress.set(false);
                });
          }
        }
      }
    }

    return instance;
  }

  /**
   * Encrypts the password after a decryption error. For errors that are not recoverable, the key
   * resolved by the error is stored before encrypting.
   */
  public final synchronized PasswordEncryptionResult encryptWithError(
      PasswordDecryptionError error, String plaintext) {
    // The PasswordDecryptionError constructor throws for any other subcode, so every error holds
    // one of five. Subcodes 2779004 and 2779005 shape only this result, 2779001 to 2779003 store
    // their resolved key for this call and later ones, and a null error just encrypts.
    if ((null != error) && isRecoverableError(error)) {
      return encryptPassword(plaintext, error);
    } else {
      if (null != error) {
        // For 2779002 this stores the placeholder key in PLAINTEXT_WITH_TAGGING state, so later
        // calls send #PWD_TRANSIENT-tagged plaintext; for 2779001 and 2779003, an invalid key
        // sends encryptWithStoredKey to the default key.
        keyStore.storeKey(error.resolvedKey);
      }
      return encryptPassword(plaintext, null);
    }
  }

  private PasswordEncryptionController(
      PasswordEncryptionKeyStore keyStore,
      PasswordEncryptionKeyFetcher keyFetcher,
      PasswordEncryptionApplicationTag applicationTag) {
    this.keyStore = keyStore;
    this.keyFetcher = keyFetcher;
    this.applicationTag = applicationTag;
  }

  /**
   * Whole seconds as decimal text: 12,345,678 ms gives "12345". Locale.US keeps the digits ASCII.
   */
  private static String currentTimestamp() {
    return String.format(
        Locale.US, "%d", Calendar.getInstance().getTimeInMillis() / 1000L);
  }

  public final PasswordEncryptionResult encryptPassword(
      String plaintext, PasswordDecryptionError error) {
    // Null or empty input skips encryption and tagging, returning tag "", code 0, the input itself
    // and a RAW_PASSWORD_FALLBACK exception.
    if (null == plaintext || plaintext.isEmpty()) {
      return new PasswordEncryptionResult(
          "",
          0,
          plaintext,
          new PasswordEncryptionException(
              "Empty password passed in", PasswordEncryptionException.Type.RAW_PASSWORD_FALLBACK));
    }

    // Encryption runs before any branch, so its exception is carried into every result below,
    // including the ones that return plaintext. The same timestamp goes to the cipher call and
    // into the payload.
    String timestamp = currentTimestamp();
    PasswordEncryptionResult result = encryptWithStoredKey(plaintext, timestamp);
    PasswordEncryptionKey storedKey = keyStore.loadKey();

    // triple-wrap if the error indicates the use of plaintext password
    if (null != error && isRecoverableError(error)) {
      if (error.errorSubcode == 2779004) {
        // For 2779004 the plaintext goes out under the application tag with code 0, e.g.
        // "#PWD_ENC:0:12345:secret".
        return new PasswordEncryptionResult(
            applicationTag.getName(),
            0,
            String.format(
                Locale.US,
                "%s:%s:%s:%s",
                applicationTag.getName(),
                0,
                timestamp,
                plaintext),
            result.exception);
      } else if (error.errorSubcode == 2779005) {
        // For 2779005 the plaintext goes out bare, with an empty tag and no prefix.
        return new PasswordEncryptionResult("", 0, plaintext, result.exception);
      } else {
        throw new IllegalStateException("Unknown error code provided.");
      }
    } else if ((null != storedKey)
        && (storedKey.state == PasswordEncryptionKey.PasswordEncryptionState.PLAINTEXT_WITH_TAGGING)) {
      // A stored key in PLAINTEXT_WITH_TAGGING state, as stored for subcode 2779002, sends the
      // plaintext under #PWD_TRANSIENT with code 0.
      return new PasswordEncryptionResult(
          "#PWD_TRANSIENT",
          0,
          String.format(
              Locale.US,
              "%s:%s:%s:%s",
              "#PWD_TRANSIENT",
              0,
              timestamp,
              plaintext),
          result.exception);
    } else {
      // If there is no error and password encryption is enabled, return the tagged ciphertext.
      int encryptionCode = PasswordEncryptionController.defaultResultCode;

      // With no fallback the code stays at defaultResultCode; DEFAULT_KEY_FALLBACK gives
      // defaultFallbackCode and RAW_PASSWORD_FALLBACK gives 0.
      if (null != result.exception) {
        if (result.exception.mExceptionType
            == PasswordEncryptionException.Type.DEFAULT_KEY_FALLBACK) {
          encryptionCode = PasswordEncryptionController.defaultFallbackCode;
        } else if (result.exception.mExceptionType
            == PasswordEncryptionException.Type.RAW_PASSWORD_FALLBACK) {
          encryptionCode = 0;
        }
      }

      // Only the raw-password fallback swaps in #PWD_TRANSIENT. For example, a default-key success
      // under #PWD_FB4A at timestamp 12345 gives "#PWD_FB4A:1:12345:" followed by the Base64 text.
      String passwordTag =
          (null == result.exception)
                  || (result.exception.mExceptionType
                      != PasswordEncryptionException.Type.RAW_PASSWORD_FALLBACK)
              ? applicationTag.getName()
              : "#PWD_TRANSIENT";

      return new PasswordEncryptionResult(
          passwordTag,
          encryptionCode,
          String.format(
              Locale.US,
              "%s:%s:%s:%s",
              passwordTag,
              encryptionCode,
              timestamp,
              result.encryptedPassword),
          result.exception);
    }
  }

  /**
   * Encrypt plaintext with the cached key. If the key is invalid or the resulting encryption fails,
   * use the default key
   *
   * @return formatted result with payload
   */
  private PasswordEncryptionResult encryptWithStoredKey(String plaintext, String timestamp) {
    PasswordEncryptionKey key = keyStore.loadKey();

    // A null key, or one failing isValid such as the error placeholder with its empty PEM, goes
    // straight to the default key.
    if (null == key || !key.isValid()) {
      return encryptWithDefaultKey(plaintext, timestamp);
    }

    try {
      // cryptoPub.a gets the key id, PEM, plaintext and timestamp. Its bytes are Base64-encoded
      // with NO_WRAP, so the payload holds no line breaks.
      byte[] encryptedPassword =
          cryptoPub.a(key.keyId, key.publicKeyPem, plaintext, timestamp);

      return new PasswordEncryptionResult(
          "", 0, Base64.encodeToString(encryptedPassword, Base64.NO_WRAP), null);
    } catch (Exception e) {
      // trigger fallback
      return encryptWithDefaultKey(plaintext, timestamp);
    }
  }

  /**
   * Uses the same call with the built-in key; success is flagged DEFAULT_KEY_FALLBACK, and on
   * failure the exception wraps the cause.
   */
  private static PasswordEncryptionResult encryptWithDefaultKey(String plaintext, String timestamp) {
    try {
      byte[] encryptedPassword =
          cryptoPub.a(
              defaultKey.keyId, defaultKey.publicKeyPem, plaintext, timestamp);

      return new PasswordEncryptionResult(
          "",
          0,
          Base64.encodeToString(encryptedPassword, Base64.NO_WRAP),
          new PasswordEncryptionException(
              "Default key used.", PasswordEncryptionException.Type.DEFAULT_KEY_FALLBACK));
    } catch (Exception e) {
      // Encryption failed with the default key as well, so fall back to the raw password.
      return new PasswordEncryptionResult(
          "",
          0,
          plaintext,
          new PasswordEncryptionException(e, PasswordEncryptionException.Type.RAW_PASSWORD_FALLBACK));
    }
  }

  // Only subcodes 2779004 and 2779005 are handled without storing the error's key.
  private static boolean isRecoverableError(PasswordDecryptionError error) {
    // A null error gives false, so callers handle it as if no error were given.
    return (null != error)
        && (error.errorSubcode == 2779004
            || error.errorSubcode == 2779005);
  }
}
