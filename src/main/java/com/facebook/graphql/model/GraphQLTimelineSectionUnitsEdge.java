/*
 * Converts a TimelineSectionUnitsEdge model to an immutable or a mutable copy. Each method builds
 * a TimelineSectionUnitsEdgeCopy and applies copyEdgeBase with this as the source. It then calls
 * prepare() and only after that passes the helper to buildImmutable or buildMutable, with the
 * class, the type name and the type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TimelineSectionUnitsEdgeCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 816034361)
public final class GraphQLTimelineSectionUnitsEdge extends BaseModelWithTree implements GraphQLModel {
  @Override
  public final BaseModelWithTree toImmutable() {
    // The helper's source is this only when isValidGraphServicesJNIModel() is true, else null;
    // copyEdgeBase on the next line still reads this.
    GraphQLTimelineSectionUnitsEdge graphQLTimelineSectionUnitsEdge = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helper = new TimelineSectionUnitsEdgeCopy(graphQLTimelineSectionUnitsEdge);
    // copyEdgeBase runs before prepare(), so prepare() acts on the helper only after the
    // edge-level step has been applied.
    GraphQLModelHelper.copyEdgeBase(helper, this);
    helper.prepare();
    return GraphQLModelHelper.buildImmutable(helper, GraphQLTimelineSectionUnitsEdge.class, "TimelineSectionUnitsEdge", 816034361);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    // Must repeat the toImmutable steps in the same order so both copies are built from the same
    // helper state.
    GraphQLTimelineSectionUnitsEdge graphQLTimelineSectionUnitsEdge = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helper = new TimelineSectionUnitsEdgeCopy(graphQLTimelineSectionUnitsEdge);
    GraphQLModelHelper.copyEdgeBase(helper, this);
    helper.prepare();
    return GraphQLModelHelper.buildMutable(helper, GraphQLTimelineSectionUnitsEdge.class, "TimelineSectionUnitsEdge", 816034361);
  }

  @DoNotStrip
  public GraphQLTimelineSectionUnitsEdge(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "TimelineSectionUnitsEdge";
  }
}
