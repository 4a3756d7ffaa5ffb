package X;

import com.facebook.graphql.model.GraphQLGroupBlockedProfilesEdge;

import javax.annotation.Nullable;

public final class GroupBlockedProfilesEdgeBuilder extends GraphQLModelHelper {
  public GroupBlockedProfilesEdgeBuilder(@Nullable GraphQLGroupBlockedProfilesEdge model) {
    super(model, GraphQLGroupBlockedProfilesEdge.class);
  }
}
