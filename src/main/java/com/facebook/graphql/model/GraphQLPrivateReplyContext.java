/*
 * Converts a private reply context into immutable or mutable form. Both conversion methods pass
 * PrivateReplyContextHelper.wrap(this) to GraphQLModelHelper with the class, the name
 * "PrivateReplyContext" and the tag -165949966. The only difference between them is buildImmutable
 * versus buildMutable.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PrivateReplyContextHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -165949966)
public final class GraphQLPrivateReplyContext extends BaseModelWithTree implements GraphQLModel {
  
  @DoNotStrip
  public GraphQLPrivateReplyContext(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    return GraphQLModelHelper.buildImmutable(PrivateReplyContextHelper.wrap(this), GraphQLPrivateReplyContext.class, "PrivateReplyContext", -165949966);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    // The name and tag here repeat those in getImmutableModel, getTypeName and @ModelIdentity, so
    // keep them all in step.
    return GraphQLModelHelper.buildMutable(PrivateReplyContextHelper.wrap(this), GraphQLPrivateReplyContext.class, "PrivateReplyContext", -165949966);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "PrivateReplyContext";
  }
}
