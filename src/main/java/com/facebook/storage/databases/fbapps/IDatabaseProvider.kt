/*
 * Obtains database names and suppliers by integer id; every default method here funnels into
 * createSupplier or getDatabaseNameWithOverrides, passing null for whatever it does not take, so
 * an implementer provides only those two members.
 */
package com.facebook.storage.databases.fbapps

import com.facebook.database.supplier.IDatabaseSupplier
import com.facebook.database.supplier.SharedSQLiteSchemaPart
import com.google.common.collect.ImmutableList

public interface IDatabaseProvider {
    public fun getDatabaseName(databaseId: Int): String = getDatabaseNameWithOverrides(databaseId, null)

    public fun getDatabaseNameWithOverrides(databaseId: Int, configOverrides: DatabaseConfigOverrides?): String

    /**
     * Neither overrides nor a listener are passed, so the resulting supplier runs on the
     * implementation's plain defaults.
     */
    public fun getSupplier2(databaseId: Int, schemaParts: ImmutableList<out SharedSQLiteSchemaPart>): IDatabaseSupplier =
            createSupplier(databaseId, schemaParts, null, null)


    /**
     * Uses one fixed database id and passes the caller's overrides on, but no listener.
     */
    public fun getDefaultSupplier(schemaParts: ImmutableList<out SharedSQLiteSchemaPart>, configOverrides: DatabaseConfigOverrides?): IDatabaseSupplier =
            createSupplier(
                    1702417767,
                    schemaParts,
                    configOverrides,
                    null
            )

    /**
     * Create a supplier for the database with supplied [databaseId], [configOverrides] and [databaseListener]
     */
    public fun createSupplier(
            databaseId: Int,
            schemaParts: ImmutableList<out SharedSQLiteSchemaPart?>,
            configOverrides: DatabaseConfigOverrides?,
            databaseListener: DatabaseListener?
    ): IDatabaseSupplier
}
