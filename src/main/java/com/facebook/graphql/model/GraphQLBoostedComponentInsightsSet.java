/*
 * Represents a model whose type name is BoostedComponentInsightsSet and turns it into a frozen or
 * thawed copy. Each conversion seeds a BoostedComponentInsightsSetBuilder from this instance and
 * calls copyRemainingFields on it. It then passes the builder to GraphQLModelHelper along with
 * this class, the type name and the tag. The two paths differ only in which build method they
 * call.
 */
package com.facebook.graphql.model;

import X.BoostedComponentInsightsSetBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -120491853)
@GeneratedGraphQL
public final class GraphQLBoostedComponentInsightsSet extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLBoostedComponentInsightsSet(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "BoostedComponentInsightsSet";
  }

  @Override
  public final BaseModelWithTree freezeModel() {
    // The builder takes this model as its source only when isValidGraphServicesJNIModel holds, and
    // null otherwise; thawModel makes the same choice.
    BoostedComponentInsightsSetBuilder builder =
        new BoostedComponentInsightsSetBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    builder.copyRemainingFields();
    return GraphQLModelHelper.buildFrozenModel(
        builder, GraphQLBoostedComponentInsightsSet.class, "BoostedComponentInsightsSet", -120491853);
  }

  @Override
  public final BaseModelWithTree thawModel() {
    BoostedComponentInsightsSetBuilder builder =
        new BoostedComponentInsightsSetBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    builder.copyRemainingFields();
    return GraphQLModelHelper.buildThawedModel(
        builder, GraphQLBoostedComponentInsightsSet.class, "BoostedComponentInsightsSet", -120491853);
  }
}
