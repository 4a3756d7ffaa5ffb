package X;

import com.facebook.graphql.model.GraphQLProfileNavigationInfo;

import javax.annotation.Nullable;

public final class ProfileNavigationInfoTreeBuilder extends GraphQLModelHelper {
  public ProfileNavigationInfoTreeBuilder(@Nullable GraphQLProfileNavigationInfo model) {
    super(model, GraphQLProfileNavigationInfo.class);
  }
}
