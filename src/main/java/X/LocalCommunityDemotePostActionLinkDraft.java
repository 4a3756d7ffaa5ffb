package X;

import com.facebook.graphql.model.GraphQLLocalCommunityDemotePostActionLink;

import javax.annotation.Nullable;

public final class LocalCommunityDemotePostActionLinkDraft extends GraphQLModelHelper {
  public LocalCommunityDemotePostActionLinkDraft(@Nullable GraphQLLocalCommunityDemotePostActionLink model) {
    super(model, GraphQLLocalCommunityDemotePostActionLink.class);
  }
}
