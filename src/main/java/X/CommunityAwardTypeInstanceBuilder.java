package X;

import com.facebook.graphql.model.GraphQLXFBCommunityAwardTypeInstance;

import javax.annotation.Nullable;

public final class CommunityAwardTypeInstanceBuilder extends GraphQLModelHelper {
  public CommunityAwardTypeInstanceBuilder(@Nullable GraphQLXFBCommunityAwardTypeInstance model) {
    super(model, GraphQLXFBCommunityAwardTypeInstance.class);
  }
}
