/*
 * Represents the LocalCommunityDemotePostActionLink type over an int[] payload and copies it into
 * new models. getTypeName gives a constant. getImmutableCopy and getMutableCopy each create a
 * LocalCommunityDemotePostActionLinkDraft with an optional delegate and finish it without setting
 * any field. They hand it to GraphQLModelHelper with this class, that constant and tag 65099396.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LocalCommunityDemotePostActionLinkDraft;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 65099396)
public final class GraphQLLocalCommunityDemotePostActionLink extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // Repeated verbatim in both copy methods below.
    return "LocalCommunityDemotePostActionLink";
  }

  @DoNotStrip
  public GraphQLLocalCommunityDemotePostActionLink(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    // Only a model passing isValidGraphServicesJNIModel() is given to the draft; otherwise the
    // draft gets null.
    GraphQLLocalCommunityDemotePostActionLink gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LocalCommunityDemotePostActionLinkDraft(gSmartDelegate);
    helperDraft.finish();
    // 65099396 repeats the @ModelIdentity typeTag on this class.
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLocalCommunityDemotePostActionLink.class, "LocalCommunityDemotePostActionLink", 65099396);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLocalCommunityDemotePostActionLink gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LocalCommunityDemotePostActionLinkDraft(gSmartDelegate);
    helperDraft.finish();
    // buildMutable here is the only difference from getImmutableCopy.
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLocalCommunityDemotePostActionLink.class, "LocalCommunityDemotePostActionLink", 65099396);
    return newModel;
  }
}
