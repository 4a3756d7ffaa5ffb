package X;

import com.facebook.graphql.model.GraphQLWorkUserInfo;

import javax.annotation.Nullable;

public final class WorkUserInfoBuilder extends GraphQLModelHelper {
  public WorkUserInfoBuilder(@Nullable GraphQLWorkUserInfo model) {
    super(model, GraphQLWorkUserInfo.class);
  }
}
