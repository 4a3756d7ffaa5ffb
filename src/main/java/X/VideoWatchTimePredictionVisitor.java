package X;

import com.facebook.graphql.model.GraphQLVideoWatchTimePrediction;

import javax.annotation.Nullable;

public final class VideoWatchTimePredictionVisitor extends GraphQLModelHelper {
  public VideoWatchTimePredictionVisitor(@Nullable GraphQLVideoWatchTimePrediction model) {
    super(model, GraphQLVideoWatchTimePrediction.class);
  }
}
