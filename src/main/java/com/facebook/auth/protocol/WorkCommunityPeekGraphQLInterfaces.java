package com.facebook.auth.protocol;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.work.config.logincomponents.protocol.WorkCommunityQueryInterfaces$WorkCommunityDataFragment;
import com.facebook.work.config.logincomponents.protocol.WorkCommunityQueryInterfaces$WorkCommunityDataFragment$WorkCommunity;
import com.facebook.work.config.logincomponents.protocol.WorkCommunityQueryInterfaces$WorkCommunityDataFragment$WorkCommunity$GroupLogo;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Interfaces that represent the different combinations of the fields in the generated models
 * of the WorkCommunityPeekQuery.
 */

public class WorkCommunityPeekGraphQLInterfaces {
  /**
   * An interface that represents a model that contains all of the common fields requested
   * by the query WorkCommunityPeekQuery.
   */
  @GeneratedGraphQL
  @ThreadSafe
  public static interface WorkCommunityPeekQuery extends GraphQLModel {
    /**
     * Null when the result has no viewer. Check it before reading any nested field.
     */
    @Nullable

    WorkCommunityPeekQuery.Viewer getViewer();

    /**
     * An interface that represents a model that contains all of the common fields requested
     * by the query WorkCommunityPeekQuery.
     */
    @GeneratedGraphQL
    @ThreadSafe
    public static interface Viewer extends WorkCommunityQueryInterfaces$WorkCommunityDataFragment {
      /**
       * Viewer also extends WorkCommunityDataFragment, so implementations must satisfy that
       * fragment as well. This flag is primitive and cannot be null.
       */
      boolean isWorkEnabled();

      /**
       * May be null even when isWorkEnabled() is true. Nothing here ties the two together.
       */
      @Nullable
      WorkCommunityPeekQuery.Viewer.WorkCommunity getWorkCommunity();

      @Nonnull
      ImmutableList<? extends WorkCommunityPeekQuery.Viewer.WorkUsers> getWorkUsers();

      /**
       * An interface that represents a model that contains all of the common fields requested
       * by the query WorkCommunityPeekQuery.
       */
      @GeneratedGraphQL
      @ThreadSafe
      public static interface WorkCommunity extends WorkCommunityQueryInterfaces$WorkCommunityDataFragment$WorkCommunity {
        /**
         * The id, name and logo are all nullable and must be checked one by one.
         */
        @Nullable
        String getId();

        @Nullable
        String getName();

        /**
         * WorkCommunity and GroupLogo extend the matching fragment interfaces, so they must keep
         * those contracts too.
         */
        @Nullable
        WorkCommunityPeekQuery.Viewer.WorkCommunity.GroupLogo getGroupLogo();

        /**
         * An interface that represents a model that contains all of the common fields requested
         * by the query WorkCommunityPeekQuery.
         */
        @GeneratedGraphQL
        @ThreadSafe
        public static interface GroupLogo extends WorkCommunityQueryInterfaces$WorkCommunityDataFragment$WorkCommunity$GroupLogo {
          @Nullable
          String getUri();

        }

      }
      /**
       * An interface that represents a model that contains all of the common fields requested
       * by the query WorkCommunityPeekQuery.
       */
      @GeneratedGraphQL
      @ThreadSafe
      public static interface WorkUsers extends GraphQLModel {
        /**
         * WorkUsers and its nested types extend only GraphQLModel, not the fragment interfaces.
         */
        @Nullable
        String getEmail();

        /**
         * Null when a user has no community. Guard this before calling getCommunityId, getName or
         * getLogo.
         */
        @Nullable
        WorkCommunityPeekQuery.Viewer.WorkUsers.Community getCommunity();

        /**
         * An interface that represents a model that contains all of the common fields requested
         * by the query WorkCommunityPeekQuery.
         */
        @GeneratedGraphQL
        @ThreadSafe
        public static interface Community extends GraphQLModel {
          @Nullable
          String getCommunityId();

          @Nullable
          String getName();

          @Nullable
          WorkCommunityPeekQuery.Viewer.WorkUsers.Community.Logo getLogo();

          /**
           * An interface that represents a model that contains all of the common fields requested
           * by the query WorkCommunityPeekQuery.
           */
          @GeneratedGraphQL
          @ThreadSafe
          public static interface Logo extends GraphQLModel {
            /**
             * Both Logo and GroupLogo expose a nullable URI. A present logo can still have no URI.
             */
            @Nullable
            String getUri();

          }

        }

      }

    }

  }

}
