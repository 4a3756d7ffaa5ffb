/*
 * Holds one component query read from a payload. It keeps an id, interpreter expressions for the
 * app id, params, client params and cache lifetime, a set of dependency names, a string-to-string
 * targets map, and flags for disk caching and scoping.
 */
package com.dalnera.common.garvoria.payload;

import com.dalnera.common.garvoria.annotation.GarvoriaField;
import com.dalnera.common.garvoria.annotation.GarvoriaType;
import com.dalnera.common.lispy.lang.Expression;

import java.util.HashMap;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Filled by GarvoriaComponentQueryDefinition__ModelHelper. Fields absent from the payload keep their
 * defaults.
 */
@GarvoriaType
public class GarvoriaComponentQueryDefinition {

    @GarvoriaField(fieldName = "id")
    public String queryId;

    @GarvoriaField(fieldName = "app_id_expr")
    public Expression appIdExpr;

    @Nullable
    @GarvoriaField(fieldName = "params")
    public Expression params;

    @Nullable
    @GarvoriaField(fieldName = "client_params")
    public Expression clientParams;

    /**
     * Null when the payload gives deps as anything but an array. Null items are dropped.
     */
    @GarvoriaField(fieldName = "deps")
    public Set<String> deps;

    /**
     * Keys whose JSON value is null are kept with a null value. The whole map is null when targets
     * is not an object.
     */
    @GarvoriaField(fieldName = "targets")
    public HashMap<String, String> targets;

    @Nullable
    @GarvoriaField(fieldName = "cache_ttl_expr")
    public Expression cacheTtlExpr;

    // Whether the querying library should use the disk cache.
    @GarvoriaField(fieldName = "disk_cache_enabled")
    public Boolean diskCacheEnabled = false;

    /**
     * Boxed with no initializer, so it stays null when absent, unlike diskCacheEnabled, which
     * starts false.
     */
    @GarvoriaField(fieldName = "is_scoped")
    public Boolean isScoped;
}
