/*
 * Holds a TopicCustomizationStory model that carries an ActiveNowStatusDetails value in a plain
 * Java field next to its tree data. toImmutable and toMutable build the new model through
 * TopicCustomizationStoryCopy and then copy the helper's topicCustomization into it by hand.
 * getTopicCustomization creates a value on first read when none has been set.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.TopicCustomizationStoryCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1850961236)
public final class GraphQLTopicCustomizationStory extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
  /**
   * Null until a conversion assigns it or the first getTopicCustomization() call fills it in.
   */
  @Nullable
  public ActiveNowStatusDetails topicCustomization = null;

  @Override
  public final BaseModelWithTree toImmutable() {
    TopicCustomizationStoryCopy helper = TopicCustomizationStoryCopy.from(this);
    GraphQLTopicCustomizationStory model = (GraphQLTopicCustomizationStory) helper.buildImmutableModel(GraphQLTopicCustomizationStory.class, "TopicCustomizationStory", 1850961236);
    // Assigned after the build returns; if the helper's value is null, the new model's getter
    // creates one on its first read.
    model.topicCustomization = helper.topicCustomization;
    return model;
  }

  @Override
  public final BaseModelWithTree toMutable() {
    TopicCustomizationStoryCopy helper = TopicCustomizationStoryCopy.from(this);
    GraphQLTopicCustomizationStory model = (GraphQLTopicCustomizationStory) helper.buildMutableModel(GraphQLTopicCustomizationStory.class, "TopicCustomizationStory", 1850961236);
    // Same hand copy as in toImmutable, so the mutable copy carries the same
    // ActiveNowStatusDetails object.
    model.topicCustomization = helper.topicCustomization;
    return model;
  }

  @DoNotStrip
  public GraphQLTopicCustomizationStory(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  @Override
  public final ActiveNowStatusDetails getTopicCustomization() {
    ActiveNowStatusDetails value = topicCustomization;
    // On a read with no stored value, the result of create() is stored, so later calls return that
    // same object instead of making a new one each time.
    if (value == null) {
      value = ActiveNowStatusDetails.create();
      topicCustomization = value;
    }
    return value;
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "TopicCustomizationStory";
  }
}
