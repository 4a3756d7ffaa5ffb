/*
 * Builds immutable and mutable copies of a TrueTopicFeedOptionsEdge model, the edge type listed by
 * GraphQLTrueTopicFeedOptionsConnection. Each method wraps this in a TrueTopicFeedOptionsEdgeCopy
 * and copies its node as a GraphQLTrueTopicFeedOption. It then passes the helper to a
 * GraphQLModelHelper build call with this class's name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TrueTopicFeedOptionsEdgeCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1517259231)
public final class GraphQLTrueTopicFeedOptionsEdge extends BaseModelWithTree implements GraphQLModel {
  @Override
  public final BaseModelWithTree toImmutable() {
    // The source given to the helper is this only when isValidGraphServicesJNIModel() is true,
    // else null; copyNodes still reads this.
    GraphQLTrueTopicFeedOptionsEdge graphQLTrueTopicFeedOptionsEdge = isValidGraphServicesJNIModel() ? this : null;
    TrueTopicFeedOptionsEdgeCopy helper = new TrueTopicFeedOptionsEdgeCopy(graphQLTrueTopicFeedOptionsEdge);
    // 704450614 is the @ModelIdentity typeTag of GraphQLTrueTopicFeedOption, so the node class and
    // tag here must change together.
    GraphQLModelHelper.copyNodes(helper, this, GraphQLTrueTopicFeedOption.class, 3386882, 704450614);
    return GraphQLModelHelper.buildImmutable(helper, GraphQLTrueTopicFeedOptionsEdge.class, "TrueTopicFeedOptionsEdge", -1517259231);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLTrueTopicFeedOptionsEdge graphQLTrueTopicFeedOptionsEdge = isValidGraphServicesJNIModel() ? this : null;
    TrueTopicFeedOptionsEdgeCopy helper = new TrueTopicFeedOptionsEdgeCopy(graphQLTrueTopicFeedOptionsEdge);
    // Same node copy as in toImmutable; a change to one call needs the same change in the other.
    GraphQLModelHelper.copyNodes(helper, this, GraphQLTrueTopicFeedOption.class, 3386882, 704450614);
    return GraphQLModelHelper.buildMutable(helper, GraphQLTrueTopicFeedOptionsEdge.class, "TrueTopicFeedOptionsEdge", -1517259231);
  }

  @DoNotStrip
  public GraphQLTrueTopicFeedOptionsEdge(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "TrueTopicFeedOptionsEdge";
  }
}
