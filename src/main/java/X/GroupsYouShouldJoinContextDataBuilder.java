package X;

import com.facebook.graphql.model.GraphQLGroupsYouShouldJoinContextData;

import javax.annotation.Nullable;

public final class GroupsYouShouldJoinContextDataBuilder extends GraphQLModelBuilder {
  public GroupsYouShouldJoinContextDataBuilder(@Nullable GraphQLGroupsYouShouldJoinContextData model) {
    super(model, GraphQLGroupsYouShouldJoinContextData.class);
  }
}
