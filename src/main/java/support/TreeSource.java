package support;

import com.facebook.graphql.model.GraphQLPagesYouMayAdvertiseFeedUnitItem;

import javax.annotation.Nullable;

public final class TreeSource extends GraphQLModelHelper {
  public TreeSource(@Nullable GraphQLPagesYouMayAdvertiseFeedUnitItem model) {
    super(model, GraphQLPagesYouMayAdvertiseFeedUnitItem.class);
  }

  public static TreeSource forModel(@Nullable GraphQLPagesYouMayAdvertiseFeedUnitItem model) {
    return new TreeSource(model);
  }
}
