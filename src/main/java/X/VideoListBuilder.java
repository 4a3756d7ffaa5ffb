package X;

import com.facebook.graphql.model.GraphQLIVideoList;

import javax.annotation.Nullable;

public final class VideoListBuilder extends GraphQLModelHelper {
  public VideoListBuilder(@Nullable GraphQLIVideoList model) {
    super(model, GraphQLIVideoList.class);
  }
}
