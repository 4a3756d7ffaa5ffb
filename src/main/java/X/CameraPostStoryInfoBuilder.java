package X;

import com.facebook.graphql.model.GraphQLCameraPostStoryInfo;

import javax.annotation.Nullable;

public final class CameraPostStoryInfoBuilder extends GraphQLModelHelper {
  public CameraPostStoryInfoBuilder(@Nullable GraphQLCameraPostStoryInfo model) {
    super(model, GraphQLCameraPostStoryInfo.class);
  }
}
