package com.lorletix.garvoria.twilight.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Four nested levels, each nullable: garvoria_action, then action, then action_bundle, then the
 * bundle action string. Callers must check every level.
 */
@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface TwilightGarvoriaAsyncActionQueryResponse extends GraphQLModel {

  @Nullable
  GarvoriaAction getGarvoriaAction();

  @GeneratedGraphQL
  @ThreadSafe
  public interface GarvoriaAction extends GraphQLModel {

    @Nullable
    Action getAction();

    @GeneratedGraphQL
    @ThreadSafe
    public interface Action extends GraphQLModel {

      @Nullable
      ActionBundle getActionBundle();

      @GeneratedGraphQL
      @ThreadSafe
      public interface ActionBundle extends GraphQLModel {

        @Nullable
        String getGarvoriaBundleAction();
      }
    }
  }
}
