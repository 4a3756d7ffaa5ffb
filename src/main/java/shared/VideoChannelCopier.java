package shared;

import com.facebook.graphql.model.GraphQLVideoChannel;

import javax.annotation.Nullable;

public final class VideoChannelCopier extends ModelCopier {
  public VideoChannelCopier(@Nullable GraphQLVideoChannel model) {
    super(model, GraphQLVideoChannel.class);
  }
}
