package X;

import com.facebook.graphql.model.GraphQLProfileVideo;

import javax.annotation.Nullable;

public final class ProfileVideoTreeBuilder extends GraphQLModelHelper {
  public ProfileVideoTreeBuilder(@Nullable GraphQLProfileVideo model) {
    super(model, GraphQLProfileVideo.class);
  }
}
