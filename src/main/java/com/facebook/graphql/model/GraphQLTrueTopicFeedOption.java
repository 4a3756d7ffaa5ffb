/*
 * Converts a TrueTopicFeedOption model, the node type that GraphQLTrueTopicFeedOptionsEdge copies,
 * into an immutable or a mutable copy. Each method builds a TrueTopicFeedOptionCopy from this or
 * from null, calls prepare() and passes the helper to the matching GraphQLModelHelper build
 * method.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TrueTopicFeedOptionCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 704450614)
public final class GraphQLTrueTopicFeedOption extends BaseModelWithTree implements GraphQLModel {
  @Override
  public final BaseModelWithTree toImmutable() {
    GraphQLTrueTopicFeedOption graphQLTrueTopicFeedOption = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helper = new TrueTopicFeedOptionCopy(graphQLTrueTopicFeedOption);
    helper.prepare();
    // The tag 704450614 is also passed by GraphQLTrueTopicFeedOptionsEdge when it copies its node,
    // so the two values must stay equal.
    return GraphQLModelHelper.buildImmutable(helper, GraphQLTrueTopicFeedOption.class, "TrueTopicFeedOption", 704450614);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLTrueTopicFeedOption graphQLTrueTopicFeedOption = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helper = new TrueTopicFeedOptionCopy(graphQLTrueTopicFeedOption);
    helper.prepare();
    return GraphQLModelHelper.buildMutable(helper, GraphQLTrueTopicFeedOption.class, "TrueTopicFeedOption", 704450614);
  }

  @DoNotStrip
  public GraphQLTrueTopicFeedOption(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  /**
   * The returned name must match the string passed to both build calls.
   */
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "TrueTopicFeedOption";
  }
}
