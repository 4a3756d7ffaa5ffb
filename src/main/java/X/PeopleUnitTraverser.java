package X;

import com.facebook.graphql.model.GraphQLPaginatedPeopleYouMayKnowFeedUnit;

import javax.annotation.Nullable;

public final class PeopleUnitTraverser extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails lazyInfo;

  public PeopleUnitTraverser(@Nullable GraphQLPaginatedPeopleYouMayKnowFeedUnit model) {
    super(model, GraphQLPaginatedPeopleYouMayKnowFeedUnit.class);
  }

  public static PeopleUnitTraverser of(@Nullable GraphQLPaginatedPeopleYouMayKnowFeedUnit model) {
    return new PeopleUnitTraverser(model);
  }
}
