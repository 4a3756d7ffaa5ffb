/*
 * Represents a model whose type name is BrandEquityPollConnectionAttributeScreen and converts it
 * to frozen or thawed form. Each conversion seeds a BrandEquityPollAttributeScreenBuilder from
 * this instance and copies two string-list fields by key. It then calls copyRemainingFields and
 * builds the result through GraphQLModelHelper with this class, the type name and the tag.
 */
package com.facebook.graphql.model;

import X.BrandEquityPollAttributeScreenBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1644114559)
@GeneratedGraphQL
public final class GraphQLBrandEquityPollConnectionAttributeScreen extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLBrandEquityPollConnectionAttributeScreen(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "BrandEquityPollConnectionAttributeScreen";
  }

  @Override
  public final BaseModelWithTree freezeModel() {
    // This model is handed to the builder as its source only when isValidGraphServicesJNIModel
    // holds, else null.
    BrandEquityPollAttributeScreenBuilder builder =
        new BrandEquityPollAttributeScreenBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    // The two string-list fields are copied explicitly before copyRemainingFields runs. thawModel
    // uses the same keys in the same order, so both paths fill the builder identically.
    GraphQLModelHelper.copyStringListField(builder, this, 405645655);
    GraphQLModelHelper.copyStringListField(builder, this, -823812830);
    builder.copyRemainingFields();
    return GraphQLModelHelper.buildFrozenModel(
        builder, GraphQLBrandEquityPollConnectionAttributeScreen.class, "BrandEquityPollConnectionAttributeScreen", 1644114559);
  }

  @Override
  public final BaseModelWithTree thawModel() {
    BrandEquityPollAttributeScreenBuilder builder =
        new BrandEquityPollAttributeScreenBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    GraphQLModelHelper.copyStringListField(builder, this, 405645655);
    GraphQLModelHelper.copyStringListField(builder, this, -823812830);
    builder.copyRemainingFields();
    return GraphQLModelHelper.buildThawedModel(
        builder, GraphQLBrandEquityPollConnectionAttributeScreen.class, "BrandEquityPollConnectionAttributeScreen", 1644114559);
  }
}
