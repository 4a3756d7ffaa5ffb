/*
 * Represents the LocalCommunityReportPostToModActionLink type over an int[] payload and produces
 * immutable or mutable copies. Each copy method builds a
 * LocalCommunityReportPostToModActionLinkDraft from an optional delegate and finishes it with no
 * fields copied. It passes the draft to GraphQLModelHelper along with this class, the fixed type
 * name and tag 1133748994.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LocalCommunityReportPostToModActionLinkDraft;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1133748994)
public final class GraphQLLocalCommunityReportPostToModActionLink extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // The same string is passed to buildImmutable and buildMutable, so the three must agree.
    return "LocalCommunityReportPostToModActionLink";
  }

  @DoNotStrip
  public GraphQLLocalCommunityReportPostToModActionLink(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    // The delegate is null whenever isValidGraphServicesJNIModel() returns false.
    GraphQLLocalCommunityReportPostToModActionLink gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LocalCommunityReportPostToModActionLinkDraft(gSmartDelegate);
    helperDraft.finish();
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLocalCommunityReportPostToModActionLink.class, "LocalCommunityReportPostToModActionLink", 1133748994);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLocalCommunityReportPostToModActionLink gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LocalCommunityReportPostToModActionLinkDraft(gSmartDelegate);
    helperDraft.finish();
    // Same sequence as getImmutableCopy, with buildMutable in place of buildImmutable.
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLocalCommunityReportPostToModActionLink.class, "LocalCommunityReportPostToModActionLink", 1133748994);
    return newModel;
  }
}
