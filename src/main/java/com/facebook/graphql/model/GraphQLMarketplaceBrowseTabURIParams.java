/*
 * Holds a MarketplaceBrowseTabURIParams model and makes copies of it. Each copy method fills a
 * fresh MarketplaceBrowseTabURIParamsTreeBuilder from this model and passes it to a
 * GraphQLModelHelper build call. The two methods differ only in that final call, so any change to
 * the steps before it should be made in both.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MarketplaceBrowseTabURIParamsTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -595970350)
public final class GraphQLMarketplaceBrowseTabURIParams extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLMarketplaceBrowseTabURIParams(int identity, @Nullable int[] data) {
    super(identity, data);
  }

  // Generated implementation of copyWithTree
  @Override
  public final BaseModelWithTree copyWithTree() {
    // The builder is seeded with this model only when isValidGraphServicesJNIModel() holds;
    // otherwise it is given null as its source.
    GraphQLMarketplaceBrowseTabURIParams asParam = isValidGraphServicesJNIModel() ? this : null;
    MarketplaceBrowseTabURIParamsTreeBuilder builder = new MarketplaceBrowseTabURIParamsTreeBuilder(asParam);
    GraphQLModelHelper.applyTree(builder, this, 1333374219);
    // The name and tag passed here match getTypeName and the @ModelIdentity typeTag, so all three
    // must change together if the type is renamed.
    return GraphQLModelHelper.buildCopy(builder, GraphQLMarketplaceBrowseTabURIParams.class, "MarketplaceBrowseTabURIParams", -595970350);
  }

  // Generated implementation of copyWithoutTree
  @Override
  public final BaseModelWithTree copyWithoutTree() {
    GraphQLMarketplaceBrowseTabURIParams asParam = isValidGraphServicesJNIModel() ? this : null;
    MarketplaceBrowseTabURIParamsTreeBuilder builder = new MarketplaceBrowseTabURIParamsTreeBuilder(asParam);
    GraphQLModelHelper.applyTree(builder, this, 1333374219);
    return GraphQLModelHelper.buildCopyWithoutTree(builder, GraphQLMarketplaceBrowseTabURIParams.class, "MarketplaceBrowseTabURIParams", -595970350);
  }

  @ImmutableGetter
  @Override
  @Nullable
  public final String getTypeName() {
    return "MarketplaceBrowseTabURIParams";
  }
}
