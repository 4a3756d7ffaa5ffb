/*
 * Copies a VideoWatchTimePrediction model into tree or flat form without a copyFields pass. Both
 * copy methods create a VideoWatchTimePredictionVisitor and copy one tree field, identified by
 * 1284144495, from this model into it with GraphQLModelHelper.copyTreeField. They then build the
 * result with this class, the name and the tag -2056063518.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.VideoWatchTimePredictionVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2056063518)
public final class GraphQLVideoWatchTimePrediction extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLVideoWatchTimePrediction(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    // The builder is declared as VideoWatchTimePredictionVisitor here, not as GraphQLModelHelper.
    // It receives null instead of this when isValidGraphServicesJNIModel() is false.
    VideoWatchTimePredictionVisitor builder = new VideoWatchTimePredictionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    GraphQLModelHelper.copyTreeField(builder, this, 1284144495);
    return GraphQLModelHelper.buildTree(
        builder, GraphQLVideoWatchTimePrediction.class, "VideoWatchTimePrediction", -2056063518);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    VideoWatchTimePredictionVisitor builder = new VideoWatchTimePredictionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    // Only that one field is copied before buildFlat, matching copyAsTree.
    GraphQLModelHelper.copyTreeField(builder, this, 1284144495);
    return GraphQLModelHelper.buildFlat(
        builder, GraphQLVideoWatchTimePrediction.class, "VideoWatchTimePrediction", -2056063518);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "VideoWatchTimePrediction";
  }

}
