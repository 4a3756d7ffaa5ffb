package X;

import com.facebook.graphql.model.GraphQLTimelineAppCollectionMembershipStateInfo;

import javax.annotation.Nullable;

public final class TimelineAppCollectionMembershipStateInfoCopy extends GraphQLModelHelper {
  public TimelineAppCollectionMembershipStateInfoCopy(@Nullable GraphQLTimelineAppCollectionMembershipStateInfo model) {
    super(model, GraphQLTimelineAppCollectionMembershipStateInfo.class);
  }
}
