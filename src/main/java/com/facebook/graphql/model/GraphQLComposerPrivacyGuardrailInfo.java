/*
 * Defines a generated model with the fixed type name "ComposerPrivacyGuardrailInfo". Both copies
 * are built by GraphQLModelHelper from a ComposerPrivacyGuardrailContext taken from this model.
 */
package com.facebook.graphql.model;

import support.GraphQLModelHelper;
import support.ComposerPrivacyGuardrailContext;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1421827619)
@GeneratedGraphQL
public final class GraphQLComposerPrivacyGuardrailInfo extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLComposerPrivacyGuardrailInfo(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    // The name and the tag 1421827619 here repeat getTypeName and the @ModelIdentity typeTag, and
    // all three must change together.
    return GraphQLModelHelper.buildImmutable(ComposerPrivacyGuardrailContext.fromModel(this), GraphQLComposerPrivacyGuardrailInfo.class, "ComposerPrivacyGuardrailInfo", 1421827619);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    // Uses the same context, name and tag as copyAsImmutable and differs only in calling
    // buildMutable.
    return GraphQLModelHelper.buildMutable(ComposerPrivacyGuardrailContext.fromModel(this), GraphQLComposerPrivacyGuardrailInfo.class, "ComposerPrivacyGuardrailInfo", 1421827619);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ComposerPrivacyGuardrailInfo";
  }
}
