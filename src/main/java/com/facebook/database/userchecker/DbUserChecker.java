/*
 * Stores or clears a user id keyed by a string, which callers pass as a database path.
 */
package com.facebook.database.userchecker;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface DbUserChecker {
    void clearUserId(String str);

    void storeUserId(String str) throws DbStoreUserIdException;
}
