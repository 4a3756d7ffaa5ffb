package X;

import com.facebook.graphql.model.GraphQLVideoSocialContextActorsConnection;

import javax.annotation.Nullable;

public final class SocialContextActorsConnectionBuilder extends GraphQLModelHelper {
  public SocialContextActorsConnectionBuilder(@Nullable GraphQLVideoSocialContextActorsConnection model) {
    super(model, GraphQLVideoSocialContextActorsConnection.class);
  }
}
