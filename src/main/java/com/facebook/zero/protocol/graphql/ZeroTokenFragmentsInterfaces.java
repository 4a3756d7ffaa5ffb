/*
 * Declares the read-only model interfaces for zero-token data. Carrier holds a carrier name. Token
 * holds identity strings, a registration status, an optional traffic enforcement config, and lists
 * of country codes, enabled features, feature rule sets and pool prices. Features bundles lists of
 * RewriteRule and ZeroGraphQLRewriteRule entries, each a pattern plus a replacement.
 * ZeroTokenFragmentsModels supplies the tree-backed implementations. Every list getter is declared
 * @Nonnull, so callers need no null check before they iterate.
 */
package com.facebook.zero.protocol.graphql;

import com.facebook.graphql.enums.GraphQLZeroTokenRegStatus;
import com.facebook.graphql.enums.GraphQLZeroTokenUnregisteredReason;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * ZeroTokenFragments GraphQL Interfaces Container
 */
public class ZeroTokenFragmentsInterfaces {
  /**
   * ZeroTokenFragments Carrier Interface
   */
  @GeneratedGraphQL
  @ThreadSafe
  public interface Carrier extends GraphQLModel {
      @Nullable
      public String getCarrierName();

  }

  /**
   * ZeroTokenFragments Token Interface
   */
  @GeneratedGraphQL
  @ThreadSafe
  public interface Token extends GraphQLModel {
      public int getVersion();

      public int getTtl();

      @Nullable
      public String getToken();

      @Nullable
      public String getCarrierName();

      @Nullable
      public String getMccMnc();

      @Nullable
      public String getTokenDisplayName();

      @Nullable
      public String getTokenUrl();

      @Nullable
      public String getLanguage();

      @Nullable
      public String getSource();

      @Nullable
      public String getExpiry();

      /**
       * The status is typed as a String limited to the GraphQLZeroTokenRegStatus string-def set,
       * whereas getUnregisteredReason returns a real enum type.
       */
      @Nullable
      @GraphQLZeroTokenRegStatus
      public String getRegStatus();

      @Nullable
      public GraphQLZeroTokenUnregisteredReason getUnregisteredReason();

      @Nullable
      public ZeroTrafficEnforcementConfig getTrafficEnforcementConfig();

      @Nonnull
      public ImmutableList<String> getCountryCodes();

      @Nonnull
      public ImmutableList<String> getEnabledFeatures();

      /**
       * Wildcard element types let implementations return lists of their own concrete tree models,
       * as TokenTreeModel does with FeaturesTreeModel.
       */
      @Nonnull
      public ImmutableList<? extends Features> getFeatures();

      @Nonnull
      public ImmutableList<? extends PoolPricingMap> getPoolPricingMaps();

    @GeneratedGraphQL
    @ThreadSafe
    public interface Features extends ZeroTokenFragmentsInterfaces$Backup, ZeroTokenFragmentsInterfaces$Normal {
          @Nonnull
          public ImmutableList<? extends RewriteRule> getAllowRules();

          @Nonnull
          public ImmutableList<? extends RewriteRule> getDenyRules();

          @Nonnull
          public ImmutableList<? extends ZeroGraphQLRewriteRule> getGraphQLRules();

          @Nonnull
          public ImmutableList<? extends RewriteRule> getRewriteRules();

          @Nonnull
          public ImmutableList<? extends RewriteRule> getExtraRewriteRules();

    }

    @GeneratedGraphQL
    @ThreadSafe
    public interface ZeroTrafficEnforcementConfig extends GraphQLModel {
          public boolean isEnforced();

          public double getThreshold();

          @Nonnull
          public ImmutableList<String> getAllowedHosts();

    }

    @GeneratedGraphQL
    @ThreadSafe
    public interface PoolPricingMap extends GraphQLModel {
          /**
           * Pool and price are separately nullable, so an entry may carry one without the other.
           */
          @Nullable
          public String getPool();

          @Nullable
          public String getPrice();

    }

  }

  /**
   * ZeroTokenFragments RewriteRule Interface
   */
  @GeneratedGraphQL
  @ThreadSafe
  public interface RewriteRule extends GraphQLModel {
      @Nullable
      public String getPattern();

      @Nullable
      public String getReplacement();

  }

  /**
   * ZeroTokenFragments ZeroGraphQLRewriteRule Interface
   */
  @GeneratedGraphQL
  @ThreadSafe
  public interface ZeroGraphQLRewriteRule extends GraphQLModel {
      /**
       * This has the same pattern and replacement shape as RewriteRule but is a distinct type, so
       * getGraphQLRules lists cannot be mixed with the other rule lists.
       */
      @Nullable
      public String getPattern();

      @Nullable
      public String getReplacement();

  }

}
