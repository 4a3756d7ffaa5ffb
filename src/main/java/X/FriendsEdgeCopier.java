package X;

import com.facebook.graphql.model.GraphQLFriendsEdge;

import javax.annotation.Nullable;

public final class FriendsEdgeCopier extends GraphQLModelHelper {
  public FriendsEdgeCopier(@Nullable GraphQLFriendsEdge model) {
    super(model, GraphQLFriendsEdge.class);
  }
}
