package X;

import com.facebook.graphql.model.GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection;

import javax.annotation.Nullable;

public final class PeopleUsersConnectionTraverser extends GraphQLModelHelper {
  public PeopleUsersConnectionTraverser(@Nullable GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection model) {
    super(model, GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection.class);
  }
}
