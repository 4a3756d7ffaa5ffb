package X;

import com.facebook.graphql.model.GraphQLFriendsLocationsCluster;

import javax.annotation.Nullable;

public final class FriendsLocationsClusterCopier extends GraphQLModelHelper {
  public FriendsLocationsClusterCopier(@Nullable GraphQLFriendsLocationsCluster model) {
    super(model, GraphQLFriendsLocationsCluster.class);
  }
}
