/*
 * Produces immutable and mutable copies of a TimelineSectionUnitsConnection model. Unlike siblings
 * that assemble a helper step by step, both methods get their helper from one call to
 * TimelineSectionUnitsConnectionCopy.from(this). They pass it straight to a GraphQLModelHelper
 * build method with the class, the type name and the tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TimelineSectionUnitsConnectionCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -274084550)
public final class GraphQLTimelineSectionUnitsConnection extends BaseModelWithTree implements GraphQLModel {
  @Override
  public final BaseModelWithTree toImmutable() {
    // The tag -274084550 equals this class's @ModelIdentity typeTag and the tag
    // GraphQLTimelineSection passes when it copies its connection node.
    return GraphQLModelHelper.buildImmutable(TimelineSectionUnitsConnectionCopy.from(this), GraphQLTimelineSectionUnitsConnection.class, "TimelineSectionUnitsConnection", -274084550);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    return GraphQLModelHelper.buildMutable(TimelineSectionUnitsConnectionCopy.from(this), GraphQLTimelineSectionUnitsConnection.class, "TimelineSectionUnitsConnection", -274084550);
  }

  @DoNotStrip
  public GraphQLTimelineSectionUnitsConnection(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "TimelineSectionUnitsConnection";
  }
}
