package shared;

import com.facebook.graphql.model.GraphQLVideoCaptionLocale;

import javax.annotation.Nullable;

public final class VideoCaptionLocaleCopier extends ModelCopier {
  public VideoCaptionLocaleCopier(@Nullable GraphQLVideoCaptionLocale model) {
    super(model, GraphQLVideoCaptionLocale.class);
  }

  public static VideoCaptionLocaleCopier create(@Nullable GraphQLVideoCaptionLocale model) {
    return new VideoCaptionLocaleCopier(model);
  }
}
