/*
 * Builds immutable or mutable copies of a privacy-options composer edge, the type whose tag
 * 156621542 the composer connection passes for its list. No copier is assembled here: both
 * conversion methods hand the result of PrivacyOptionsComposerEdgeHelper.wrap(this) straight to
 * GraphQLModelHelper, together with the class, the type name and the tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PrivacyOptionsComposerEdgeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 156621542)
public final class GraphQLPrivacyOptionsComposerEdge extends BaseModelWithTree implements GraphQLModel {
  
  @DoNotStrip
  public GraphQLPrivacyOptionsComposerEdge(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    // The tag here is the same value as this class's @ModelIdentity typeTag and as the tag in
    // getMutableModel, so change all three together.
    return GraphQLModelHelper.buildImmutable(PrivacyOptionsComposerEdgeHelper.wrap(this), GraphQLPrivacyOptionsComposerEdge.class, "PrivacyOptionsComposerEdge", 156621542);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    return GraphQLModelHelper.buildMutable(PrivacyOptionsComposerEdgeHelper.wrap(this), GraphQLPrivacyOptionsComposerEdge.class, "PrivacyOptionsComposerEdge", 156621542);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "PrivacyOptionsComposerEdge";
  }
}
