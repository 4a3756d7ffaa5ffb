package support;

import X.GraphQLModelHelper;
import com.facebook.graphql.model.GraphQLPhoto;

import javax.annotation.Nullable;

public final class PhotoCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails extras;

  public PhotoCopier(@Nullable GraphQLPhoto model) {
    super(model, GraphQLPhoto.class);
  }

  public static PhotoCopier of(@Nullable GraphQLPhoto model) {
    return new PhotoCopier(model);
  }
}
