package X;

import com.facebook.graphql.model.GraphQLSticker;

import javax.annotation.Nullable;

public final class StickerBuilder extends GraphQLModelHelper {
  public StickerBuilder(@Nullable GraphQLSticker model) {
    super(model, GraphQLSticker.class);
  }
}
