/*
 * Represents a model whose type name is BrandEquityPollPricePremiumScreen and converts it to
 * frozen or thawed form. Each conversion seeds a BrandEquityPollPremiumScreenBuilder from this
 * instance, copies one string field, and copies one list of nested product models. It then builds
 * the result through GraphQLModelHelper with this class, the type name and the tag.
 */
package com.facebook.graphql.model;

import X.BrandEquityPollPremiumScreenBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1606670377)
@GeneratedGraphQL
public final class GraphQLBrandEquityPollPricePremiumScreen extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLBrandEquityPollPricePremiumScreen(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "BrandEquityPollPricePremiumScreen";
  }

  @Override
  public final BaseModelWithTree freezeModel() {
    // This model becomes the builder's source only if isValidGraphServicesJNIModel holds;
    // otherwise the builder gets null.
    BrandEquityPollPremiumScreenBuilder builder =
        new BrandEquityPollPremiumScreenBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    GraphQLModelHelper.copyStringField(builder, this, -1996181636);
    // The list elements are GraphQLBrandEquityPollPricePremiumProduct. The last argument,
    // 497702757, equals that class's @ModelIdentity tag, so the element class and tag must change
    // together if the product type changes.
    GraphQLModelHelper.copyModelListField(builder, this, GraphQLBrandEquityPollPricePremiumProduct.class, -1003761308, 497702757);
    return GraphQLModelHelper.buildFrozenModel(
        builder, GraphQLBrandEquityPollPricePremiumScreen.class, "BrandEquityPollPricePremiumScreen", -1606670377);
  }

  @Override
  public final BaseModelWithTree thawModel() {
    BrandEquityPollPremiumScreenBuilder builder =
        new BrandEquityPollPremiumScreenBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    GraphQLModelHelper.copyStringField(builder, this, -1996181636);
    GraphQLModelHelper.copyModelListField(builder, this, GraphQLBrandEquityPollPricePremiumProduct.class, -1003761308, 497702757);
    return GraphQLModelHelper.buildThawedModel(
        builder, GraphQLBrandEquityPollPricePremiumScreen.class, "BrandEquityPollPricePremiumScreen", -1606670377);
  }
}
