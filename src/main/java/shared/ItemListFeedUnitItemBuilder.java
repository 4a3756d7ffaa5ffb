package shared;

import com.facebook.graphql.model.GraphQLItemListFeedUnitItem;

import javax.annotation.Nullable;

public final class ItemListFeedUnitItemBuilder extends ModelBuilder {
  public ItemListFeedUnitItemBuilder(@Nullable GraphQLItemListFeedUnitItem model) {
    super(model, GraphQLItemListFeedUnitItem.class);
  }
}
