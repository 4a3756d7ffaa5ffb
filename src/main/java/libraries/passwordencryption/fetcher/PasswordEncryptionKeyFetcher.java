package libraries.passwordencryption.fetcher;

import libraries.passwordencryption.model.PasswordEncryptionFetchFlow;

/**
 * Key fetch interface. The fetch does not have to be synchronous; the result is reported through
 * the callback.
 */
public interface PasswordEncryptionKeyFetcher {

  /** Fetch new key and report it through the callback. */
  void fetch(
      int resultCode,
      PasswordEncryptionFetchFlow flow,
      PasswordEncryptionKeyFetcherCallback callback);
}
