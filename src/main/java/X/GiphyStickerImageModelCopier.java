package X;

import com.facebook.graphql.model.GraphQLGiphyStickerImage;

import javax.annotation.Nullable;

public final class GiphyStickerImageModelCopier extends GraphQLModelHelper {
  public GiphyStickerImageModelCopier(@Nullable GraphQLGiphyStickerImage model) {
    super(model, GraphQLGiphyStickerImage.class);
  }
}
