package shared;

import com.facebook.graphql.model.GraphQLVideoClipInfo;

import javax.annotation.Nullable;

public final class VideoClipInfoCopier extends ModelCopier {
  public VideoClipInfoCopier(@Nullable GraphQLVideoClipInfo model) {
    super(model, GraphQLVideoClipInfo.class);
  }
}
