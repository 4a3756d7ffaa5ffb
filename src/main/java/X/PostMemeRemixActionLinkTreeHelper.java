package X;

import com.facebook.graphql.model.GraphQLGroupPostMemeRemixActionLink;

import javax.annotation.Nullable;

public final class PostMemeRemixActionLinkTreeHelper extends GraphQLModelHelper {
  public PostMemeRemixActionLinkTreeHelper(@Nullable GraphQLGroupPostMemeRemixActionLink model) {
    super(model, GraphQLGroupPostMemeRemixActionLink.class);
  }
}
