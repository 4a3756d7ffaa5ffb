/*
 * Converts a TimelineFeedUnitsEdge model into an immutable or a mutable copy through a
 * TimelineFeedUnitsEdgeCopy helper. Both conversions take the same path. They pick the source
 * object, build the helper from it and call prepare(). Then they hand the helper to the matching
 * GraphQLModelHelper build method, together with the class, the type name and the type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TimelineFeedUnitsEdgeCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1567371697)
public final class GraphQLTimelineFeedUnitsEdge extends BaseModelWithTree implements GraphQLModel {
  @Override
  public final BaseModelWithTree toImmutable() {
    // The helper is built from this object only when isValidGraphServicesJNIModel() returns true;
    // otherwise it is built from null.
    GraphQLTimelineFeedUnitsEdge graphQLTimelineFeedUnitsEdge = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helper = new TimelineFeedUnitsEdgeCopy(graphQLTimelineFeedUnitsEdge);
    // Unlike sibling models with explicit copy calls, prepare() is the only call made on the
    // helper before the build.
    helper.prepare();
    // The name and tag must stay equal to getTypeName() and the @ModelIdentity typeTag on this
    // class.
    return GraphQLModelHelper.buildImmutable(helper, GraphQLTimelineFeedUnitsEdge.class, "TimelineFeedUnitsEdge", 1567371697);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLTimelineFeedUnitsEdge graphQLTimelineFeedUnitsEdge = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helper = new TimelineFeedUnitsEdgeCopy(graphQLTimelineFeedUnitsEdge);
    helper.prepare();
    return GraphQLModelHelper.buildMutable(helper, GraphQLTimelineFeedUnitsEdge.class, "TimelineFeedUnitsEdge", 1567371697);
  }

  @DoNotStrip
  public GraphQLTimelineFeedUnitsEdge(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "TimelineFeedUnitsEdge";
  }
}
