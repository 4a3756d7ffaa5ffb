package X;

import com.facebook.graphql.model.GraphQLLocalCommunity;

import javax.annotation.Nullable;

public final class LocalCommunityDraft extends GraphQLModelHelper {
  public LocalCommunityDraft(@Nullable GraphQLLocalCommunity model) {
    super(model, GraphQLLocalCommunity.class);
  }
}
