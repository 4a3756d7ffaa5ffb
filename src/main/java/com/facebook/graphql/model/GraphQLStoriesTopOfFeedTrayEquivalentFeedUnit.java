/*
 * Represents a feed-unit model holding an ActiveNowStatusDetails object in addition to its tree
 * data. Both conversions create StoriesTopOfFeedTrayEquivalentBuilder from this object and build a
 * copy with the fixed name and the ModelIdentity tag. Each then transfers the builder's cache
 * field to that copy, so the details are not lost when the model changes form. getCache returns
 * the field if it is set, and otherwise creates details with ActiveNowStatusDetails.create(),
 * keeps them, and returns them.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.StoriesTopOfFeedTrayEquivalentBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 125379980)
@GeneratedGraphQL
public final class GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
  /**
   * Starts null; getCache fills it lazily, and the conversions overwrite it on the copies they
   * return.
   */
  @Nullable
  public ActiveNowStatusDetails cache = null;

  @DoNotStrip
  public GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutable() {
    StoriesTopOfFeedTrayEquivalentBuilder storiesTopOfFeedTrayEquivalentBuilder = StoriesTopOfFeedTrayEquivalentBuilder.fromModel(this);
    // The cast narrows the builder's result so that its cache field can be assigned.
    GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit graphQLStoriesTopOfFeedTrayEquivalentFeedUnit = (GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit) storiesTopOfFeedTrayEquivalentBuilder.toImmutableModel(GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit.class, "StoriesTopOfFeedTrayEquivalentFeedUnit", 125379980);
    // Without this step every converted copy would lose its details and rebuild them on the next
    // getCache call. A null value in the builder gives the same result.
    graphQLStoriesTopOfFeedTrayEquivalentFeedUnit.cache = storiesTopOfFeedTrayEquivalentBuilder.cache;
    return graphQLStoriesTopOfFeedTrayEquivalentFeedUnit;
  }

  @Override
  public final BaseModelWithTree toMutable() {
    StoriesTopOfFeedTrayEquivalentBuilder storiesTopOfFeedTrayEquivalentBuilder = StoriesTopOfFeedTrayEquivalentBuilder.fromModel(this);
    GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit graphQLStoriesTopOfFeedTrayEquivalentFeedUnit = (GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit) storiesTopOfFeedTrayEquivalentBuilder.toMutableModel(GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit.class, "StoriesTopOfFeedTrayEquivalentFeedUnit", 125379980);
    // Same transfer as in toImmutable, applied to the mutable copy.
    graphQLStoriesTopOfFeedTrayEquivalentFeedUnit.cache = storiesTopOfFeedTrayEquivalentBuilder.cache;
    return graphQLStoriesTopOfFeedTrayEquivalentFeedUnit;
  }

  // Created lazily on first access
  @Override
  public final ActiveNowStatusDetails getCache() {
    // If the field is already set, that instance is returned unchanged.
    ActiveNowStatusDetails activeNowStatusDetails = this.cache;
    if (activeNowStatusDetails != null) {
      return activeNowStatusDetails;
    }
    // Keeping the new details in the field makes later calls return the same object.
    ActiveNowStatusDetails details = ActiveNowStatusDetails.create();
    this.cache = details;
    return details;
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "StoriesTopOfFeedTrayEquivalentFeedUnit";
  }
}
