package X;

import com.facebook.graphql.model.GraphQLVideoSocialContextInfo;

import javax.annotation.Nullable;

public final class VideoSocialContextInfoVisitor extends GraphQLModelHelper {
  public VideoSocialContextInfoVisitor(@Nullable GraphQLVideoSocialContextInfo model) {
    super(model, GraphQLVideoSocialContextInfo.class);
  }
}
