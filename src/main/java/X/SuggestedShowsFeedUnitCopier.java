package X;

import com.facebook.graphql.model.GraphQLSuggestedShowsFeedUnit;

import javax.annotation.Nullable;

public final class SuggestedShowsFeedUnitCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails lazyInfo;

  public SuggestedShowsFeedUnitCopier(@Nullable GraphQLSuggestedShowsFeedUnit model) {
    super(model, GraphQLSuggestedShowsFeedUnit.class);
  }

  public static SuggestedShowsFeedUnitCopier from(@Nullable GraphQLSuggestedShowsFeedUnit model) {
    return new SuggestedShowsFeedUnitCopier(model);
  }
}
