package X;

import com.facebook.graphql.model.GraphQLLikePageActionLink;

import javax.annotation.Nullable;

public final class LikePageActionLinkAdapter extends GraphQLModelHelper {
  public LikePageActionLinkAdapter(@Nullable GraphQLLikePageActionLink model) {
    super(model, GraphQLLikePageActionLink.class);
  }
}
