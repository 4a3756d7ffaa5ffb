/*
 * Represents a model whose type name is BudgetRecommendationData and converts it to frozen or
 * thawed form. Each conversion seeds a BudgetRecommendationDataBuilder from this instance and
 * calls copyRemainingFields. It then passes the builder to GraphQLModelHelper with this class, the
 * type name and the tag, differing only in the build method.
 */
package com.facebook.graphql.model;

import X.BudgetRecommendationDataBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1463653441)
@GeneratedGraphQL
public final class GraphQLBudgetRecommendationData extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLBudgetRecommendationData(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "BudgetRecommendationData";
  }

  @Override
  public final BaseModelWithTree freezeModel() {
    // The builder takes this model as its source only if isValidGraphServicesJNIModel holds, and
    // null otherwise.
    BudgetRecommendationDataBuilder builder =
        new BudgetRecommendationDataBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    // With no key-by-key copies here, copyRemainingFields is the single copy step.
    builder.copyRemainingFields();
    return GraphQLModelHelper.buildFrozenModel(
        builder, GraphQLBudgetRecommendationData.class, "BudgetRecommendationData", 1463653441);
  }

  @Override
  public final BaseModelWithTree thawModel() {
    BudgetRecommendationDataBuilder builder =
        new BudgetRecommendationDataBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    builder.copyRemainingFields();
    return GraphQLModelHelper.buildThawedModel(
        builder, GraphQLBudgetRecommendationData.class, "BudgetRecommendationData", 1463653441);
  }
}
