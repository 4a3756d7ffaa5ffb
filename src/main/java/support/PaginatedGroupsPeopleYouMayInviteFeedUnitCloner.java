package support;

import com.facebook.graphql.model.GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit;

import javax.annotation.Nullable;

public final class PaginatedGroupsPeopleYouMayInviteFeedUnitCloner extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails details;

  public PaginatedGroupsPeopleYouMayInviteFeedUnitCloner(@Nullable GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit model) {
    super(model, GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit.class);
  }
}
