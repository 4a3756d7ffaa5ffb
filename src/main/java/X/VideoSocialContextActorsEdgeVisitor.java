package X;

import com.facebook.graphql.model.GraphQLVideoSocialContextActorsEdge;

import javax.annotation.Nullable;

public final class VideoSocialContextActorsEdgeVisitor extends GraphQLModelHelper {
  public VideoSocialContextActorsEdgeVisitor(@Nullable GraphQLVideoSocialContextActorsEdge model) {
    super(model, GraphQLVideoSocialContextActorsEdge.class);
  }
}
