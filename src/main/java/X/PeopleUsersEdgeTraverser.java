package X;

import com.facebook.graphql.model.GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge;

import javax.annotation.Nullable;

public final class PeopleUsersEdgeTraverser extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails lazyInfo;

  public PeopleUsersEdgeTraverser(@Nullable GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge model) {
    super(model, GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge.class);
  }

  public static PeopleUsersEdgeTraverser of(@Nullable GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge model) {
    return new PeopleUsersEdgeTraverser(model);
  }
}
