/*
 * Converts a privacy row input into immutable or mutable form; the class carries FeedUnitMarker
 * alongside GraphQLModel. Both conversion methods pass PrivacyRowInputHelper.wrap(this) to
 * GraphQLModelHelper with the class, the name "PrivacyRowInput" and the tag -757940661. They
 * differ only in calling buildImmutable or buildMutable.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PrivacyRowInputHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -757940661)
public final class GraphQLPrivacyRowInput extends BaseModelWithTree implements FeedUnitMarker, GraphQLModel {
  
  @DoNotStrip
  public GraphQLPrivacyRowInput(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    return GraphQLModelHelper.buildImmutable(PrivacyRowInputHelper.wrap(this), GraphQLPrivacyRowInput.class, "PrivacyRowInput", -757940661);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    // The name and tag here match getImmutableModel, getTypeName and the @ModelIdentity typeTag,
    // so edit them together.
    return GraphQLModelHelper.buildMutable(PrivacyRowInputHelper.wrap(this), GraphQLPrivacyRowInput.class, "PrivacyRowInput", -757940661);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "PrivacyRowInput";
  }
}
