package X;

import com.facebook.graphql.model.GraphQLPeopleYouMayKnowFeedUnitItem;

import javax.annotation.Nullable;

public final class PeopleYouMayKnowItemTraverser extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails lazyInfo;

  public PeopleYouMayKnowItemTraverser(@Nullable GraphQLPeopleYouMayKnowFeedUnitItem model) {
    super(model, GraphQLPeopleYouMayKnowFeedUnitItem.class);
  }

  public static PeopleYouMayKnowItemTraverser of(@Nullable GraphQLPeopleYouMayKnowFeedUnitItem model) {
    return new PeopleYouMayKnowItemTraverser(model);
  }
}
