/*
 * Immutable description of one Relay query to prefetch, filled from a staged builder. The SetName
 * and SetHash interfaces make a chain set the name, then the hash, before the Builder is returned;
 * the constructor then copies every builder field.
 */
package com.facebook.catalyst.modules.prefetch;

import com.facebook.common.preconditions.Preconditions;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** A Relay query ready to be prefetched. */
@Nullsafe(com.facebook.infer.annotation.Nullsafe.Mode.LOCAL)
public class RelayQuery {

  public interface SetName {
    SetHash setName(String name);
  }

  public interface SetHash {
    Builder setHash(String hash);
  }

  /**
   * variables and prefetchParams have no setters and are assigned directly on the package-private
   * fields, as RelayPrefetchQueryBuilder does.
   */
  public static class Builder implements SetName, SetHash {
    /** Id of the query */
    String id;

    /** Human readable query name */
    String name;

    /** Query hash */
    String hash;

    @Nullable
    String variables;

    @Nullable
    RelayAdaptivePrefetchParams prefetchParams;

    Builder(String id) {
      Preconditions.checkState(id != null, "Relay query id should not be null");
      this.id = id;
    }

    @Override
    public final SetHash setName(final String name) {
      Preconditions.checkState(name != null, "Relay query name should not be null");
      this.name = name;
      return this;
    }

    @Override
    public final Builder setHash(final String hash) {
      Preconditions.checkState(hash != null, "Relay query hash should not be null");
      this.hash = hash;
      return this;
    }
  }

  public final String id;
  public final String name;
  public final String hash;
  @Nullable
  public final RelayAdaptivePrefetchParams prefetchParams;
  @Nullable
  public final String variables;

  /**
   * Null checks happen only in the builder's setters; a builder whose name or hash was never set
   * yields null fields here.
   */
  RelayQuery(Builder builder) {
    id = builder.id;
    name = builder.name;
    hash = builder.hash;
    variables = builder.variables;
    prefetchParams = builder.prefetchParams;
  }
}
