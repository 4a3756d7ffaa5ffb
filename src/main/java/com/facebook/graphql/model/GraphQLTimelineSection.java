/*
 * Builds immutable and mutable copies of a TimelineSection model through a TimelineSectionCopy
 * helper. Each conversion fills the helper in a fixed order: base data, then one scalar, then a
 * node of type GraphQLTimelineSectionUnitsConnection. A GraphQLModelHelper build call then turns
 * the helper into the result. The two methods differ only in whether buildImmutable or
 * buildMutable runs last.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TimelineSectionCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1977421935)
public final class GraphQLTimelineSection extends BaseModelWithTree implements GraphQLModel {
  @Override
  public final BaseModelWithTree toImmutable() {
    // The helper gets null instead of this when isValidGraphServicesJNIModel() fails, but the copy
    // calls below still read from this directly.
    GraphQLTimelineSection graphQLTimelineSection = isValidGraphServicesJNIModel() ? this : null;
    TimelineSectionCopy helper = new TimelineSectionCopy(graphQLTimelineSection);
    GraphQLModelHelper.copyBase(helper, this);
    GraphQLModelHelper.copyScalar(helper, this, 102727412);
    // The last argument, -274084550, is the typeTag that GraphQLTimelineSectionUnitsConnection
    // declares in its @ModelIdentity, so the class and tag given here must change together.
    GraphQLModelHelper.copyNodes(helper, this, GraphQLTimelineSectionUnitsConnection.class, 981441009, -274084550);
    return GraphQLModelHelper.buildImmutable(helper, GraphQLTimelineSection.class, "TimelineSection", -1977421935);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLTimelineSection graphQLTimelineSection = isValidGraphServicesJNIModel() ? this : null;
    TimelineSectionCopy helper = new TimelineSectionCopy(graphQLTimelineSection);
    // Keep these steps identical to toImmutable; a copy added to one method and not the other
    // would make mutable and immutable copies of the same section disagree.
    GraphQLModelHelper.copyBase(helper, this);
    GraphQLModelHelper.copyScalar(helper, this, 102727412);
    GraphQLModelHelper.copyNodes(helper, this, GraphQLTimelineSectionUnitsConnection.class, 981441009, -274084550);
    return GraphQLModelHelper.buildMutable(helper, GraphQLTimelineSection.class, "TimelineSection", -1977421935);
  }

  @DoNotStrip
  public GraphQLTimelineSection(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "TimelineSection";
  }
}
