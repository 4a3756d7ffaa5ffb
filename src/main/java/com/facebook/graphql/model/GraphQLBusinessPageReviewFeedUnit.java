/*
 * Represents a feed unit whose type name is BusinessPageReviewFeedUnit and that also carries an
 * ActiveNowStatusDetails value in the pageReviewInfo field. Freezing or thawing gets a helper from
 * BusinessPageReviewFeedUnitHelper.fromModel(this), builds the new instance through that helper,
 * then copies the helper's pageReviewInfo onto the result. getPageReviewInfo fills the field
 * lazily with a default when it is null.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.BusinessPageReviewFeedUnitHelper;
import X.FeedUnitMarker;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1477122043)
@GeneratedGraphQL
public final class GraphQLBusinessPageReviewFeedUnit extends BaseModelWithTree
    implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {

  /**
   * Public and mutable. The constructor sets it to null; freezeModel and thawModel overwrite it
   * from their helper, and getPageReviewInfo fills it on demand.
   */
  @Nullable public ActiveNowStatusDetails pageReviewInfo;

  @DoNotStrip
  public GraphQLBusinessPageReviewFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
    this.pageReviewInfo = null;
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "BusinessPageReviewFeedUnit";
  }

  @Override
  public final BaseModelWithTree freezeModel() {
    BusinessPageReviewFeedUnitHelper builder = BusinessPageReviewFeedUnitHelper.fromModel(this);
    GraphQLBusinessPageReviewFeedUnit graphQLBusinessPageReviewFeedUnit =
        (GraphQLBusinessPageReviewFeedUnit)
            builder.buildFrozen(
                GraphQLBusinessPageReviewFeedUnit.class,
                "BusinessPageReviewFeedUnit",
                -1477122043);
    // Assigned after the build so the result carries the helper's pageReviewInfo. If that value is
    // null, the result's getter creates a default on its first call.
    graphQLBusinessPageReviewFeedUnit.pageReviewInfo = builder.pageReviewInfo;
    return graphQLBusinessPageReviewFeedUnit;
  }

  @Override
  public final BaseModelWithTree thawModel() {
    BusinessPageReviewFeedUnitHelper builder = BusinessPageReviewFeedUnitHelper.fromModel(this);
    GraphQLBusinessPageReviewFeedUnit graphQLBusinessPageReviewFeedUnit =
        (GraphQLBusinessPageReviewFeedUnit)
            builder.buildThawed(
                GraphQLBusinessPageReviewFeedUnit.class,
                "BusinessPageReviewFeedUnit",
                -1477122043);
    // Same post-build copy as in freezeModel; both paths must keep this step.
    graphQLBusinessPageReviewFeedUnit.pageReviewInfo = builder.pageReviewInfo;
    return graphQLBusinessPageReviewFeedUnit;
  }

  @Override
  public final ActiveNowStatusDetails getPageReviewInfo() {
    ActiveNowStatusDetails activeNowStatusDetails = this.pageReviewInfo;
    // When the field is null, whether from the constructor or from a helper, a default is created
    // once and stored, so later calls return that same cached instance.
    if (activeNowStatusDetails == null) {
      activeNowStatusDetails = ActiveNowStatusDetails.createDefault();
      this.pageReviewInfo = activeNowStatusDetails;
    }
    return activeNowStatusDetails;
  }
}
