package common;

import X.GraphQLModelHelper;
import com.facebook.graphql.model.GraphQLPagesYouMayAdvertiseFeedUnit;

import javax.annotation.Nullable;

public final class PagesYouMayAdvertiseFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails adInfo;

  public PagesYouMayAdvertiseFeedUnitBuilder(@Nullable GraphQLPagesYouMayAdvertiseFeedUnit model) {
    super(model, GraphQLPagesYouMayAdvertiseFeedUnit.class);
  }

  public static PagesYouMayAdvertiseFeedUnitBuilder fromModel(@Nullable GraphQLPagesYouMayAdvertiseFeedUnit model) {
    return new PagesYouMayAdvertiseFeedUnitBuilder(model);
  }
}
