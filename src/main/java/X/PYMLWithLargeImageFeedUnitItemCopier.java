package X;

import com.facebook.graphql.model.GraphQLPYMLWithLargeImageFeedUnitItem;

import javax.annotation.Nullable;

public final class PYMLWithLargeImageFeedUnitItemCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails renderState;

  public PYMLWithLargeImageFeedUnitItemCopier(@Nullable GraphQLPYMLWithLargeImageFeedUnitItem model) {
    super(model, GraphQLPYMLWithLargeImageFeedUnitItem.class);
  }

  public static PYMLWithLargeImageFeedUnitItemCopier create(@Nullable GraphQLPYMLWithLargeImageFeedUnitItem model) {
    return new PYMLWithLargeImageFeedUnitItemCopier(model);
  }
}
