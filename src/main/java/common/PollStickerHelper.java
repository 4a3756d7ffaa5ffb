package common;

import com.facebook.graphql.model.GraphQLPollSticker;

import javax.annotation.Nullable;

public final class PollStickerHelper extends GraphQLModelHelper {
  public PollStickerHelper(@Nullable GraphQLPollSticker model) {
    super(model, GraphQLPollSticker.class);
  }

  public static PollStickerHelper fromModel(@Nullable GraphQLPollSticker model) {
    return new PollStickerHelper(model);
  }
}
