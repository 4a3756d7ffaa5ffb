/*
 * Declares how a password encryption key is saved and read back.
 */
package libraries.passwordencryption.storage;

import libraries.passwordencryption.model.PasswordEncryptionKey;

public interface PasswordEncryptionKeyStore {
    /**
     * Takes no arguments, so the implementation chooses which key to return.
     */
    PasswordEncryptionKey loadKey();

    void storeKey(PasswordEncryptionKey passwordEncryptionKey);
}
