package X;

import com.facebook.graphql.model.GraphQLStoryBumperExposureHandler;

import javax.annotation.Nullable;

public final class BumperExposureBuilder extends GraphQLModelHelper {
  public BumperExposureBuilder(@Nullable GraphQLStoryBumperExposureHandler model) {
    super(model, GraphQLStoryBumperExposureHandler.class);
  }
}
