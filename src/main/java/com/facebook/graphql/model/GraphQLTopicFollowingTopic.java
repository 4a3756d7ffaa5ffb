/*
 * Converts a TopicFollowingTopic model into an immutable or a mutable copy. Both methods pass
 * this, or null when isValidGraphServicesJNIModel() fails, to a TopicFollowingTopicCopy helper and
 * call prepare() on it. They then hand the helper to the matching GraphQLModelHelper build method
 * with the class, the name "TopicFollowingTopic" and the tag 1806072512.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TopicFollowingTopicCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1806072512)
public final class GraphQLTopicFollowingTopic extends BaseModelWithTree implements GraphQLModel {
  @Override
  public final BaseModelWithTree toImmutable() {
    GraphQLTopicFollowingTopic graphQLTopicFollowingTopic = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helper = new TopicFollowingTopicCopy(graphQLTopicFollowingTopic);
    // prepare() is the only step between creating the helper and building, because no explicit
    // field copies are made for this type.
    helper.prepare();
    return GraphQLModelHelper.buildImmutable(helper, GraphQLTopicFollowingTopic.class, "TopicFollowingTopic", 1806072512);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLTopicFollowingTopic graphQLTopicFollowingTopic = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helper = new TopicFollowingTopicCopy(graphQLTopicFollowingTopic);
    helper.prepare();
    return GraphQLModelHelper.buildMutable(helper, GraphQLTopicFollowingTopic.class, "TopicFollowingTopic", 1806072512);
  }

  @DoNotStrip
  public GraphQLTopicFollowingTopic(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "TopicFollowingTopic";
  }
}
