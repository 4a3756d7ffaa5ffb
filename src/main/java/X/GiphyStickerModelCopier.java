package X;

import com.facebook.graphql.model.GraphQLGiphySticker;

import javax.annotation.Nullable;

public final class GiphyStickerModelCopier extends GraphQLModelHelper {
  public GiphyStickerModelCopier(@Nullable GraphQLGiphySticker model) {
    super(model, GraphQLGiphySticker.class);
  }
}
