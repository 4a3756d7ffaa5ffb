package X;

import com.facebook.graphql.model.GraphQLPeopleYouShouldFollowAtWorkFeedUnitItem;

import javax.annotation.Nullable;

public final class PeopleAtWorkItemTraverser extends GraphQLModelHelper {
  public PeopleAtWorkItemTraverser(@Nullable GraphQLPeopleYouShouldFollowAtWorkFeedUnitItem model) {
    super(model, GraphQLPeopleYouShouldFollowAtWorkFeedUnitItem.class);
  }
}
