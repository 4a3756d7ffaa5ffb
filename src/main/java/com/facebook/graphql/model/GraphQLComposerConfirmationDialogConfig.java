/*
 * Defines a generated model with the fixed type name "ComposerConfirmationDialogConfig". Both copy
 * methods build a ComposerConfirmationDialogConfigBuilder from this model, or from null when the
 * model is not a valid native-backed one. They call copyFields on it, then pass the builder,
 * class, name and the tag -485102655 to GraphQLModelHelper. That helper returns either an
 * immutable or a mutable copy.
 */
package com.facebook.graphql.model;

import support.GraphQLModelHelper;
import support.ComposerConfirmationDialogConfigBuilder;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -485102655)
@GeneratedGraphQL
public final class GraphQLComposerConfirmationDialogConfig extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLComposerConfirmationDialogConfig(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    // A model that fails the native-backed check is never handed to the builder, which gets null
    // instead.
    GraphQLComposerConfirmationDialogConfig graphQLComposerConfirmationDialogConfig = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper composerConfirmationDialogConfigBuilder = new ComposerConfirmationDialogConfigBuilder(graphQLComposerConfirmationDialogConfig);
    // This call comes before the build so that the helper sees the builder after copyFields has
    // run on it.
    composerConfirmationDialogConfigBuilder.copyFields();
    return GraphQLModelHelper.buildImmutable(composerConfirmationDialogConfigBuilder, GraphQLComposerConfirmationDialogConfig.class, "ComposerConfirmationDialogConfig", -485102655);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    // Repeats the source choice of copyAsImmutable, so both copies start from the same input.
    GraphQLComposerConfirmationDialogConfig graphQLComposerConfirmationDialogConfig = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper composerConfirmationDialogConfigBuilder = new ComposerConfirmationDialogConfigBuilder(graphQLComposerConfirmationDialogConfig);
    composerConfirmationDialogConfigBuilder.copyFields();
    // The same name and tag as the immutable path, which also equal getTypeName and
    // @ModelIdentity.
    return GraphQLModelHelper.buildMutable(composerConfirmationDialogConfigBuilder, GraphQLComposerConfirmationDialogConfig.class, "ComposerConfirmationDialogConfig", -485102655);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ComposerConfirmationDialogConfig";
  }
}
