/*
 * Describes one GraphQL operation. Its metadata is fixed in the constructor: name, text, type,
 * flags, build config, result and wrapper classes, and expiry. Alongside that it holds a
 * replaceable parameter set and volatile state fields. setParam, addParam and the protected typed
 * putters all write into paramSet. getQueryText looks up the text by queryId in the graph service
 * instance for buildConfig.
 */
package com.facebook.graphql.query;

import androidx.annotation.VisibleForTesting;

import com.facebook.graphql.buildconfig.GraphQLBuildConfigs;
import com.facebook.graphql.query.interfaces.IGraphQLQueryString;
import com.facebook.graphservice.staticcontext.StaticGraphServiceFactory;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TypedGraphQLQueryString<T> implements IGraphQLQueryString<T> {

  /**
   * Public and non-final; setParams swaps it out but never leaves it null.
   */
  public GraphQlQueryParamSet paramSet = new GraphQlQueryParamSet();
  public final int flags;
  public final String operationName;
  public final boolean cacheable;
  public final boolean persistable;
  /**
   * This class sets enabled (true) and dirty (false) only in the constructor; volatile makes later
   * writes visible across threads.
   */
  public volatile boolean enabled;
  /**
   * Final and always true.
   */
  public final boolean ready;
  public volatile boolean dirty;

  /**
   * Volatile and reassignable, and getQueryText reads its current value on every call.
   */
  public volatile long queryId;

  @GraphQLBuildConfigs public final String buildConfig;

  // the model class, i.e. the result that this query will correspond to when it's returned
  @Nullable public final Class<?> resultClass;

  public final String operationText;

  public final int type;

  // the expected expiry of this query
  public final long expiry;

  @Nullable public final Class<?> wrapperClass;

  @Override
  @Deprecated
  public final IGraphQLQueryString addParam(String key, Object value) {
    // Deprecated entry point from the interface that delegates to setParam and returns this same
    // instance.
    return setParam(key, value);
  }

  public TypedGraphQLQueryString(
      @Nullable Class<?> resultClass,
      int type,
      long expiry,
      boolean cacheable,
      boolean persistable,
      int flags,
      String operationName,
      String operationText,
      long queryId,
      @GraphQLBuildConfigs String buildConfig) {
    // Chains to the full constructor with a null wrapper class.
    this(resultClass, type, expiry, cacheable, persistable, flags, operationName, operationText, queryId, buildConfig, null);
  }

  public TypedGraphQLQueryString(
      @Nullable Class<?> resultClass,
      int type,
      long expiry,
      boolean cacheable,
      boolean persistable,
      int flags,
      String operationName,
      String operationText,
      long queryId,
      @GraphQLBuildConfigs String buildConfig,
      @Nullable Class<?> wrapper) {
    this.flags = flags;
    this.operationName = operationName;
    this.cacheable = cacheable;
    this.persistable = persistable;
    this.enabled = true;
    this.ready = true;
    this.dirty = false;
    this.queryId = queryId;
    this.buildConfig = buildConfig;
    this.resultClass = resultClass;
    this.operationText = operationText;
    this.type = type;
    this.expiry = expiry;
    this.wrapperClass = wrapper;
  }

  @Override
  public final boolean isCacheable() {
    return cacheable;
  }

  @Override
  public final boolean isPersistable() {
    return persistable;
  }

  @Override
  public final String getOperationName() {
    return operationName;
  }

  @Nullable
  public final String getQueryText() {
    // Not the stored operationText: the text is fetched by the current queryId on each call and
    // may be null.
    return StaticGraphServiceFactory.getInstance(buildConfig).getQueryText(queryId);
  }

  public boolean isMutation() {
    return false;
  }

  @Deprecated
  @VisibleForTesting
  public final void setParams(@Nullable GraphQlQueryParamSet paramSet) {
    // A null argument installs an empty set, so the later paramSet.set calls always have a target.
    this.paramSet = paramSet == null ? new GraphQlQueryParamSet() : paramSet;
  }

  /**
   * Add a parameter to this query.
   */
  @Deprecated
  public final TypedGraphQLQueryString<T> setParam(String key, Object value) {
    paramSet.set(key, value);
    return this;
  }

  protected final TypedGraphQLQueryString<T> putNumberParam(String key, Number value) {
    paramSet.set(key, value);
    return this;
  }

  protected final TypedGraphQLQueryString<T> putBooleanParam(String key, Boolean value) {
    paramSet.set(key, value);
    return this;
  }

  @Override
  public final boolean isClientOnly() {
    // Flag bits: 0x10 means client-only, 0x20 deferred and 0x40 streamed. Each check masks its own
    // bit, so flags 0x30 reads as client-only and deferred but not streamed.
    return ((this.flags & 0x10) == 16);
  }

  public final boolean isDeferred() {
    return ((this.flags & 0x20) == 32);
  }

  public final boolean isStreamed() {
    return ((this.flags & 0x40) == 64);
  }

  @Override
  @Nullable
  public final Class<?> getResultClass() {
    return resultClass;
  }

  @Override
  public final String getOperationText() {
    return operationText;
  }

  @Override
  public final int getType() {
    return type;
  }
}
