/*
 * Represents a model whose type name is BrandedContentIntegrityContextTrigger and converts it to
 * frozen or thawed form. Each conversion seeds a BrandedContentIntegrityTriggerBuilder from this
 * instance and calls copyRemainingFields on it. It then passes the builder to GraphQLModelHelper
 * with this class, the type name and the tag; only the build method differs between the two paths.
 */
package com.facebook.graphql.model;

import X.BrandedContentIntegrityTriggerBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 880474975)
@GeneratedGraphQL
public final class GraphQLBrandedContentIntegrityContextTrigger extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLBrandedContentIntegrityContextTrigger(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "BrandedContentIntegrityContextTrigger";
  }

  @Override
  public final BaseModelWithTree freezeModel() {
    // The builder receives this model as its source only when isValidGraphServicesJNIModel holds;
    // otherwise it receives null.
    BrandedContentIntegrityTriggerBuilder builder =
        new BrandedContentIntegrityTriggerBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    // No field is copied by key here, so copyRemainingFields is the only copy step before the
    // build.
    builder.copyRemainingFields();
    return GraphQLModelHelper.buildFrozenModel(
        builder, GraphQLBrandedContentIntegrityContextTrigger.class, "BrandedContentIntegrityContextTrigger", 880474975);
  }

  @Override
  public final BaseModelWithTree thawModel() {
    BrandedContentIntegrityTriggerBuilder builder =
        new BrandedContentIntegrityTriggerBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    builder.copyRemainingFields();
    return GraphQLModelHelper.buildThawedModel(
        builder, GraphQLBrandedContentIntegrityContextTrigger.class, "BrandedContentIntegrityContextTrigger", 880474975);
  }
}
