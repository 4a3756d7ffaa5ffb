package X;

import com.facebook.graphql.model.GraphQLVideo;

import javax.annotation.Nullable;

public final class VideoWrapper extends GraphQLModelHelper {
  public VideoWrapper(@Nullable GraphQLVideo model) {
    super(model, GraphQLVideo.class);
  }

  public static VideoWrapper fromModel(@Nullable GraphQLVideo model) {
    return new VideoWrapper(model);
  }
}
