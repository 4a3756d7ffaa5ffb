package X;

import com.facebook.graphql.model.GraphQLPrivateSharingCommentBanner;

import javax.annotation.Nullable;

public final class PrivateSharingCommentBannerCopier extends GraphQLModelHelper {
  public PrivateSharingCommentBannerCopier(@Nullable GraphQLPrivateSharingCommentBanner model) {
    super(model, GraphQLPrivateSharingCommentBanner.class);
  }
}
