package X;

import com.facebook.graphql.model.GraphQLGroupNavigationInfo;

import javax.annotation.Nullable;

public final class GroupNavigationInfoBuilder extends GraphQLModelHelper {
  public GroupNavigationInfoBuilder(@Nullable GraphQLGroupNavigationInfo model) {
    super(model, GraphQLGroupNavigationInfo.class);
  }
}
