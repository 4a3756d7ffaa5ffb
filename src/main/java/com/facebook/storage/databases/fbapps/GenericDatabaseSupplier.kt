/*
 * Supplies a SQLite database through AbstractDatabaseSupplier, letting an optional
 * DatabaseConfigOverrides replace the error handler, the maximum number of recovery attempts and
 * the recovery delay. Each of the three falls back to the parent's value when configOverrides is
 * null.
 */
package com.facebook.storage.databases.fbapps

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteException
import android.os.Build
import com.facebook.database.supplier.AOSP_API16_DefaultDatabaseErrorHandler
import com.facebook.database.supplier.AbstractDatabaseSupplier
import com.facebook.database.supplier.SharedSQLiteSchemaPart
import com.facebook.database.threadchecker.DbThreadChecker
import com.google.common.collect.ImmutableList

public class GenericDatabaseSupplier public constructor(
        context: Context,
        dbThreadChecker: DbThreadChecker,
        schemaParts: ImmutableList<out SharedSQLiteSchemaPart?>,
        dbName: String,
        private val configOverrides: DatabaseConfigOverrides?,
        private val databaseListener: DatabaseListener?
) : AbstractDatabaseSupplier(context, dbThreadChecker, schemaParts, dbName) {

    public override fun getDatabaseErrorHandler(): DatabaseErrorHandler {
        // The API 16 handler is used only when overrides exist, their flag is set and the device
        // runs exactly SDK 16; on SDK 17 with the flag set, takeIf yields null and the elvis
        // operator falls back to super.
        return configOverrides?.takeIf { it.useApi16ErrorHandler && Build.VERSION.SDK_INT == 16 }?.let {
           AOSP_API16_DefaultDatabaseErrorHandler()
        } ?: super.getDatabaseErrorHandler()
    }

    override fun getMaxRecoveryAttempts(): Int {
        return configOverrides?.maxRecoveryAttempts ?: super.getMaxRecoveryAttempts()
    }

    override fun getRecoveryDelay(): Long {
        return configOverrides?.recoveryDelay ?: super.getRecoveryDelay()
    }

    override fun onRecoveryFailed(lastSQLiteException: SQLiteException, numRecoveryAttempts: Int) = Unit
}
