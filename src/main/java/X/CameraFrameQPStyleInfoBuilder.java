package X;

import com.facebook.graphql.model.GraphQLCameraFrameQPFeedObjectStyleInfo;

import javax.annotation.Nullable;

public final class CameraFrameQPStyleInfoBuilder extends GraphQLModelHelper {
  public CameraFrameQPStyleInfoBuilder(@Nullable GraphQLCameraFrameQPFeedObjectStyleInfo model) {
    super(model, GraphQLCameraFrameQPFeedObjectStyleInfo.class);
  }
}
