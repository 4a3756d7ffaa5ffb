package shared;

import com.facebook.graphql.model.GraphQLVideoCaption;

import javax.annotation.Nullable;

public final class VideoCaptionCopier extends ModelCopier {
  public VideoCaptionCopier(@Nullable GraphQLVideoCaption model) {
    super(model, GraphQLVideoCaption.class);
  }
}
