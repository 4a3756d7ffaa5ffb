/*
 * Database supplier that records the current user id against the database file path each time the
 * database is handed out. If recording fails, it deletes the database, reopens a fresh one and
 * tries once more, and a second failure becomes an IllegalStateException. Deleting or closing the
 * database also clears the user id stored for its path.
 */
package com.facebook.database.advancedsupplier;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.supplier.SharedSQLiteSchemaPart;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.userchecker.DbStoreUserIdException;
import com.facebook.database.userchecker.DbUserChecker;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class UserSpecificAbstractDatabaseSupplier extends AbstractDatabaseSupplier {

    /**
     * Keeps user ids keyed by the database file path.
     */
    private final DbUserChecker userChecker;

    @Override
    public Object get() {
        return getDatabase();
    }

    public UserSpecificAbstractDatabaseSupplier(Context context, DbThreadChecker dbThreadChecker, DbUserChecker userChecker, ImmutableList<? extends SharedSQLiteSchemaPart> schemaParts, String name) {
        super(context, dbThreadChecker, schemaParts, name);
        this.userChecker = userChecker;
    }

    @Override
    public final synchronized SQLiteDatabase getDatabase() {
        return ensureUserStored(openDatabase());
    }

    /**
     * Opens the database without the user check; ensureUserStored and deleteDatabase use it
     * because getDatabase would recurse through deleteDatabase.
     */
    private synchronized SQLiteDatabase openDatabase() {
        return super.getDatabase();
    }

    private synchronized SQLiteDatabase ensureUserStored(SQLiteDatabase sQLiteDatabase) {
        try {
            this.userChecker.storeUserId(sQLiteDatabase.getPath());
        } catch (DbStoreUserIdException e) {
            // The first failure discards the existing files and retries on a freshly created
            // database.
            deleteDatabase();
            sQLiteDatabase = openDatabase();
            try {
                this.userChecker.storeUserId(sQLiteDatabase.getPath());
            } catch (DbStoreUserIdException e2) {
                // The message from the first failure is kept next to the second exception, so both
                // causes are reported.
                throw new IllegalStateException("Cannot store uid, initial exception: " + e.getMessage(), e2);
            }
        }
        return sQLiteDatabase;
    }

    @Override
    public final void deleteDatabase() {
        // When the superclass flag is set, deletion goes through the close-and-clear path instead
        // of removing files here.
        if (closeOnDelete) {
            closeAndClearUser();
            return;
        }
        // Opens the database before removing its files so that its path is still available for
        // clearing the user id.
        SQLiteDatabase database = openDatabase();
        deleteDatabaseFiles();
        this.userChecker.clearUserId(database.getPath());
    }

    @Override
    public final void closeAndClearUser() {
        String path = getDatabasePath();
        // With no path there is no entry to clear, so the superclass close still runs.
        if (path != null) {
            this.userChecker.clearUserId(path);
        }
        super.closeAndClearUser();
    }
}
