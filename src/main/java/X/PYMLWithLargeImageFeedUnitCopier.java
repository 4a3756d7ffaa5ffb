package X;

import com.facebook.graphql.model.GraphQLPYMLWithLargeImageFeedUnit;

import javax.annotation.Nullable;

public final class PYMLWithLargeImageFeedUnitCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails renderState;

  public PYMLWithLargeImageFeedUnitCopier(@Nullable GraphQLPYMLWithLargeImageFeedUnit model) {
    super(model, GraphQLPYMLWithLargeImageFeedUnit.class);
  }

  public static PYMLWithLargeImageFeedUnitCopier create(@Nullable GraphQLPYMLWithLargeImageFeedUnit model) {
    return new PYMLWithLargeImageFeedUnitCopier(model);
  }
}
