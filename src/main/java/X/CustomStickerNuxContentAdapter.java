package X;

import com.facebook.graphql.model.GraphQLCustomStickerNuxContent;

import javax.annotation.Nullable;

public final class CustomStickerNuxContentAdapter extends GraphQLModelHelper {
  public CustomStickerNuxContentAdapter(@Nullable GraphQLCustomStickerNuxContent model) {
    super(model, GraphQLCustomStickerNuxContent.class);
  }
}
