package support;

import com.facebook.graphql.model.GraphQLPhotoReviewNotifActionLink;

import javax.annotation.Nullable;

public final class PhotoReviewNotifActionLinkCopier extends GraphQLModelHelper {
  public PhotoReviewNotifActionLinkCopier(@Nullable GraphQLPhotoReviewNotifActionLink model) {
    super(model, GraphQLPhotoReviewNotifActionLink.class);
  }
}
