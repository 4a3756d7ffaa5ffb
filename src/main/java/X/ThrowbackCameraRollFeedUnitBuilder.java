package X;

import com.facebook.graphql.model.GraphQLThrowbackCameraRollFeedUnit;

import javax.annotation.Nullable;

public final class ThrowbackCameraRollFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cameraRollInfo;

  public ThrowbackCameraRollFeedUnitBuilder(@Nullable GraphQLThrowbackCameraRollFeedUnit model) {
    super(model, GraphQLThrowbackCameraRollFeedUnit.class);
  }
}
