package X;

import com.facebook.graphql.model.GraphQLStickerPack;

import javax.annotation.Nullable;

public final class StickerPackTreeHelper extends GraphQLModelHelper {
  public StickerPackTreeHelper(@Nullable GraphQLStickerPack model) {
    super(model, GraphQLStickerPack.class);
  }

  public static StickerPackTreeHelper fromModel(@Nullable GraphQLStickerPack model) {
    return new StickerPackTreeHelper(model);
  }
}
