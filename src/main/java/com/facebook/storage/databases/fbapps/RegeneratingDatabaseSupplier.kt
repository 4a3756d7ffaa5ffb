/*
 * Wraps a database supplier and, before each get, asks shouldRegenerate whether to swap it; if so
 * the current supplier is closed and replaced with the result of regenerate, under the object's
 * lock.
 */
package com.facebook.storage.databases.fbapps

import android.database.sqlite.SQLiteDatabase
import com.facebook.database.supplier.IDatabaseSupplier

class RegeneratingDatabaseSupplier(
    abstractSupplier: IDatabaseSupplier,
    private var shouldRegenerate: () -> Boolean,
    private val regenerate: () -> IDatabaseSupplier
) : IDatabaseSupplier {
    private var supplier: IDatabaseSupplier = abstractSupplier

    @Synchronized
    private fun regenerateIfNeeded() {
        if (!shouldRegenerate()) {
            return
        }

        supplier.close()
        // A regenerated wrapper of this same class is unwrapped and its predicate adopted, so its
        // inner supplier is held directly rather than behind another layer.
        supplier = regenerate().let {
            if (it is RegeneratingDatabaseSupplier) {
                shouldRegenerate = it.shouldRegenerate
                it.supplier
            } else it
        }
    }

    override fun get(): SQLiteDatabase {
        regenerateIfNeeded()
        return supplier.get()
    }

    override fun close() {
        supplier.close()
    }

    override fun reset() = supplier.reset()
}
