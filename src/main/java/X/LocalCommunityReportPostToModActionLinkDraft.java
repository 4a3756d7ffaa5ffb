package X;

import com.facebook.graphql.model.GraphQLLocalCommunityReportPostToModActionLink;

import javax.annotation.Nullable;

public final class LocalCommunityReportPostToModActionLinkDraft extends GraphQLModelHelper {
  public LocalCommunityReportPostToModActionLinkDraft(@Nullable GraphQLLocalCommunityReportPostToModActionLink model) {
    super(model, GraphQLLocalCommunityReportPostToModActionLink.class);
  }
}
