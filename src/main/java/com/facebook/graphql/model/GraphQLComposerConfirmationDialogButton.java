/*
 * Defines a generated model with the fixed type name "ComposerConfirmationDialogButton" whose
 * copies go through a dedicated builder. Each copy method picks a source, either this model or
 * null, and wraps it in a new ComposerConfirmationDialogButtonBuilder. It then calls copyFields on
 * that builder and only after that asks GraphQLModelHelper for an immutable or mutable result.
 * That result is built under this class, its name and its tag.
 */
package com.facebook.graphql.model;

import support.GraphQLModelHelper;
import support.ComposerConfirmationDialogButtonBuilder;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 423589512)
@GeneratedGraphQL
public final class GraphQLComposerConfirmationDialogButton extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLComposerConfirmationDialogButton(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    // If this is not a valid native-backed model, the builder is constructed with null rather than
    // this.
    GraphQLComposerConfirmationDialogButton graphQLComposerConfirmationDialogButton = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper composerConfirmationDialogButtonBuilder = new ComposerConfirmationDialogButtonBuilder(graphQLComposerConfirmationDialogButton);
    // This call must come before the build, because the helper receives the builder in whatever
    // state copyFields leaves it.
    composerConfirmationDialogButtonBuilder.copyFields();
    // The tag 423589512 matches the @ModelIdentity typeTag, and the name matches getTypeName.
    return GraphQLModelHelper.buildImmutable(composerConfirmationDialogButtonBuilder, GraphQLComposerConfirmationDialogButton.class, "ComposerConfirmationDialogButton", 423589512);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    // Follows the same three steps as copyAsImmutable and ends in buildMutable instead.
    GraphQLComposerConfirmationDialogButton graphQLComposerConfirmationDialogButton = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper composerConfirmationDialogButtonBuilder = new ComposerConfirmationDialogButtonBuilder(graphQLComposerConfirmationDialogButton);
    composerConfirmationDialogButtonBuilder.copyFields();
    return GraphQLModelHelper.buildMutable(composerConfirmationDialogButtonBuilder, GraphQLComposerConfirmationDialogButton.class, "ComposerConfirmationDialogButton", 423589512);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ComposerConfirmationDialogButton";
  }
}
