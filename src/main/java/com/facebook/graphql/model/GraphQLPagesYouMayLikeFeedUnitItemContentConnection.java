/*
 * Model for the PagesYouMayLikeFeedUnitItemContentConnection type with no cached details. Each
 * clone method builds a dedicated cloner, from this model or from null when the JNI validity check
 * fails, finishes it, and then lets GraphQLModelHelper turn it into an immutable or a mutable copy
 * carrying this class, type name and tag.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PagesYouMayLikeFeedUnitItemContentConnectionCloner;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 389447681)
public final class GraphQLPagesYouMayLikeFeedUnitItemContentConnection
  extends BaseModelWithTree
  implements GraphQLModel
{
  @DoNotStrip
  public GraphQLPagesYouMayLikeFeedUnitItemContentConnection(int paramInt, @Nullable int[] paramArrayOfInt)
  {
    super(paramInt, paramArrayOfInt);
  }
  
  @Override
  public final BaseModelWithTree cloneImmutable()
  {
    // When isValidGraphServicesJNIModel is false the cloner gets null rather than this model, so
    // nothing from this instance is handed to it.
    GraphQLPagesYouMayLikeFeedUnitItemContentConnection localConnection = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper localHelper = new PagesYouMayLikeFeedUnitItemContentConnectionCloner(localConnection);
    // The cloner is finished before GraphQLModelHelper receives it, and this order holds on both
    // clone paths.
    localHelper.finish();
    // The name and the tag repeat getTypeName and the @ModelIdentity typeTag.
    return GraphQLModelHelper.toImmutable(localHelper, GraphQLPagesYouMayLikeFeedUnitItemContentConnection.class, "PagesYouMayLikeFeedUnitItemContentConnection", 389447681);
  }
  
  @Override
  public final BaseModelWithTree cloneMutable()
  {
    GraphQLPagesYouMayLikeFeedUnitItemContentConnection localConnection = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper localHelper = new PagesYouMayLikeFeedUnitItemContentConnectionCloner(localConnection);
    localHelper.finish();
    // Only this final call differs from cloneImmutable.
    return GraphQLModelHelper.toMutable(localHelper, GraphQLPagesYouMayLikeFeedUnitItemContentConnection.class, "PagesYouMayLikeFeedUnitItemContentConnection", 389447681);
  }
  
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // Always this literal despite @Nullable.
    return "PagesYouMayLikeFeedUnitItemContentConnection";
  }
}
