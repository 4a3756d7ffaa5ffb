/*
 * Models the app root result as three nested nullable levels: app, then bundle, then the bundle
 * tree string. TwilightGarvoriaDataFetcher's callback checks each level for null before it parses
 * the tree.
 */
package com.lorletix.garvoria.twilight.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface TwilightGarvoriaAppRootQueryResponse extends GraphQLModel {

  @Nullable
  GarvoriaApp getGarvoriaApp();

  @GeneratedGraphQL
  @ThreadSafe
  public interface GarvoriaApp extends GraphQLModel {

    @Nullable
    GarvoriaBundle getGarvoriaBundle();

    @GeneratedGraphQL
    @ThreadSafe
    public interface GarvoriaBundle extends GraphQLModel {

      @Nullable
      String getGarvoriaBundleTree();
    }
  }
}
