/*
 * Checked exception for a failed attempt to store a user id, holding a message and an optional
 * cause.
 */
package com.facebook.database.userchecker;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DbStoreUserIdException extends Exception {
    public DbStoreUserIdException(String message) {
        super(message);
    }

    public DbStoreUserIdException(String message, Throwable cause) {
        super(message, cause);
    }
}
