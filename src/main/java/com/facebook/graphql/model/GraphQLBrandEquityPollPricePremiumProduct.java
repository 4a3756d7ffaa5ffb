/*
 * Represents a model whose type name is BrandEquityPollPricePremiumProduct and converts it to
 * frozen or thawed form. Each conversion seeds a BrandEquityPollPremiumProductBuilder from this
 * instance and copies four fields by hand: a string, the id, a double and an int. It then builds
 * the result through GraphQLModelHelper. Its tag, 497702757, is also the element tag that the
 * price-premium screen passes when copying its product list.
 */
package com.facebook.graphql.model;

import X.BrandEquityPollPremiumProductBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 497702757)
@GeneratedGraphQL
public final class GraphQLBrandEquityPollPricePremiumProduct extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLBrandEquityPollPricePremiumProduct(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "BrandEquityPollPricePremiumProduct";
  }

  @Override
  public final BaseModelWithTree freezeModel() {
    // The builder takes this model as its source only when isValidGraphServicesJNIModel holds, and
    // null otherwise.
    BrandEquityPollPremiumProductBuilder builder =
        new BrandEquityPollPremiumProductBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    // These four copies are the only field transfers, since copyRemainingFields is not called. A
    // field left out of this list and out of thawModel's matching list is not copied explicitly.
    GraphQLModelHelper.copyStringField(builder, this, 100313435);
    GraphQLModelHelper.copyId(builder, this);
    GraphQLModelHelper.copyDoubleField(builder, this, 106934601);
    GraphQLModelHelper.copyIntField(builder, this, 1847552473);
    return GraphQLModelHelper.buildFrozenModel(
        builder, GraphQLBrandEquityPollPricePremiumProduct.class, "BrandEquityPollPricePremiumProduct", 497702757);
  }

  @Override
  public final BaseModelWithTree thawModel() {
    BrandEquityPollPremiumProductBuilder builder =
        new BrandEquityPollPremiumProductBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    GraphQLModelHelper.copyStringField(builder, this, 100313435);
    GraphQLModelHelper.copyId(builder, this);
    GraphQLModelHelper.copyDoubleField(builder, this, 106934601);
    GraphQLModelHelper.copyIntField(builder, this, 1847552473);
    return GraphQLModelHelper.buildThawedModel(
        builder, GraphQLBrandEquityPollPricePremiumProduct.class, "BrandEquityPollPricePremiumProduct", 497702757);
  }
}
