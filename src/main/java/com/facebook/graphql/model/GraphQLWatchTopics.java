/*
 * Creates frozen and thawed copies of a WatchTopics model. Both methods fill a new builder with
 * one string field and one GraphQLVideoHomeFeedTopicType enum field from this model, then call
 * prepareForBuild. They pass the builder, with the class, the type name and tag -840078747, to
 * GraphQLModelHelper and differ only in the final build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.WatchTopicsBuilder;

import com.facebook.graphql.enums.GraphQLVideoHomeFeedTopicType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -840078747)
@GeneratedGraphQL
public final class GraphQLWatchTopics extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLWatchTopics(final int i, @Nullable final int[] iArr) {
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree freezeTree() {
    GraphQLModelHelper builder = new WatchTopicsBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyStringField(builder, this, -92376248);
    // The enum is read with getEnumField, which is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its
    // first argument, then cast and written back under the same key -834248630 it was read from.
    builder.setEnumField((GraphQLVideoHomeFeedTopicType) getEnumField(GraphQLVideoHomeFeedTopicType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
        -834248630), -834248630);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildFrozenModel(builder, GraphQLWatchTopics.class, "WatchTopics", -840078747);
  }

  @Override
  public final BaseModelWithTree thawTree() {
    GraphQLModelHelper builder = new WatchTopicsBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyStringField(builder, this, -92376248);
    // Same enum read, cast and write as in freezeTree, with the same key on both sides.
    builder.setEnumField((GraphQLVideoHomeFeedTopicType) getEnumField(GraphQLVideoHomeFeedTopicType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
        -834248630), -834248630);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildThawedModel(builder, GraphQLWatchTopics.class, "WatchTopics", -840078747);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // A constant literal, so it never returns null despite @Nullable.
    return "WatchTopics";
  }
}
