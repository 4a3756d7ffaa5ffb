package libraries.passwordencryption.fetcher;

import libraries.passwordencryption.model.PasswordEncryptionKey;

/**
 * Callback reporting the result of a key fetch: the fetched key, or the exception that occurred.
 */
public interface PasswordEncryptionKeyFetcherCallback {

  void onKeyFetchComplete(PasswordEncryptionKey result, Exception e);
}
