package X;

import com.facebook.graphql.model.GraphQLGroupsFeedUnitCoverItem;

import javax.annotation.Nullable;

public final class GroupsFeedUnitCoverItemBuilder extends GraphQLModelHelper {
  public GroupsFeedUnitCoverItemBuilder(@Nullable GraphQLGroupsFeedUnitCoverItem model) {
    super(model, GraphQLGroupsFeedUnitCoverItem.class);
  }
}
