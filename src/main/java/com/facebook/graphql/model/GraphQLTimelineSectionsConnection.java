/*
 * Creates immutable and mutable copies of a TimelineSectionsConnection model. Each method wraps
 * this in a TimelineSectionsConnectionCopy helper, copies its edges as GraphQLTimelineSection
 * models and hands the helper to a GraphQLModelHelper build method. There is no prepare() call:
 * copyEdges is the only step between creating the helper and building the result.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TimelineSectionsConnectionCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1539745773)
public final class GraphQLTimelineSectionsConnection extends BaseModelWithTree implements GraphQLModel {
  @Override
  public final BaseModelWithTree toImmutable() {
    // The helper is built from null rather than this when isValidGraphServicesJNIModel() fails,
    // while copyEdges still reads this.
    GraphQLTimelineSectionsConnection graphQLTimelineSectionsConnection = isValidGraphServicesJNIModel() ? this : null;
    TimelineSectionsConnectionCopy helper = new TimelineSectionsConnectionCopy(graphQLTimelineSectionsConnection);
    // -1977421935 is the @ModelIdentity typeTag of GraphQLTimelineSection, so the edge item class
    // and its tag agree and must be changed together.
    GraphQLModelHelper.copyEdges(helper, this, GraphQLTimelineSection.class, 104993457, -1977421935);
    return GraphQLModelHelper.buildImmutable(helper, GraphQLTimelineSectionsConnection.class, "TimelineSectionsConnection", 1539745773);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLTimelineSectionsConnection graphQLTimelineSectionsConnection = isValidGraphServicesJNIModel() ? this : null;
    TimelineSectionsConnectionCopy helper = new TimelineSectionsConnectionCopy(graphQLTimelineSectionsConnection);
    // Same edge copy as toImmutable; the two methods differ only in the build call.
    GraphQLModelHelper.copyEdges(helper, this, GraphQLTimelineSection.class, 104993457, -1977421935);
    return GraphQLModelHelper.buildMutable(helper, GraphQLTimelineSectionsConnection.class, "TimelineSectionsConnection", 1539745773);
  }

  @DoNotStrip
  public GraphQLTimelineSectionsConnection(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "TimelineSectionsConnection";
  }
}
