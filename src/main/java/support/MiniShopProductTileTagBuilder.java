package support;

import com.facebook.graphql.model.GraphQLMiniShopProductTileTag;

import javax.annotation.Nullable;

public final class MiniShopProductTileTagBuilder extends GraphQLModelHelper {
  public MiniShopProductTileTagBuilder(@Nullable GraphQLMiniShopProductTileTag model) {
    super(model, GraphQLMiniShopProductTileTag.class);
  }
}
