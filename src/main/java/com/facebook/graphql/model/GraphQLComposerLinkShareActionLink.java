/*
 * Defines a generated model with the fixed type name "ComposerLinkShareActionLink". Each copy
 * method hands this model, or null when it is not a valid native-backed model, to a new
 * ComposerLinkShareActionLinkBuilder. It runs copyFields on that builder and passes the builder to
 * GraphQLModelHelper, which builds the immutable or mutable result with tag -785077472.
 */
package com.facebook.graphql.model;

import support.GraphQLModelHelper;
import support.ComposerLinkShareActionLinkBuilder;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -785077472)
@GeneratedGraphQL
public final class GraphQLComposerLinkShareActionLink extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLComposerLinkShareActionLink(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    // Null is passed to the builder whenever isValidGraphServicesJNIModel returns false.
    GraphQLComposerLinkShareActionLink graphQLComposerLinkShareActionLink = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper composerLinkShareActionLinkBuilder = new ComposerLinkShareActionLinkBuilder(graphQLComposerLinkShareActionLink);
    // Must run before buildImmutable, which takes the builder as it is after this call.
    composerLinkShareActionLinkBuilder.copyFields();
    return GraphQLModelHelper.buildImmutable(composerLinkShareActionLinkBuilder, GraphQLComposerLinkShareActionLink.class, "ComposerLinkShareActionLink", -785077472);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    GraphQLComposerLinkShareActionLink graphQLComposerLinkShareActionLink = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper composerLinkShareActionLinkBuilder = new ComposerLinkShareActionLinkBuilder(graphQLComposerLinkShareActionLink);
    composerLinkShareActionLinkBuilder.copyFields();
    // The name and tag are the same literals used in copyAsImmutable, getTypeName and
    // @ModelIdentity.
    return GraphQLModelHelper.buildMutable(composerLinkShareActionLinkBuilder, GraphQLComposerLinkShareActionLink.class, "ComposerLinkShareActionLink", -785077472);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ComposerLinkShareActionLink";
  }
}
