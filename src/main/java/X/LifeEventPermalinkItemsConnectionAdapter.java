package X;

import com.facebook.graphql.model.GraphQLLifeEventPermalinkItemsConnection;

import javax.annotation.Nullable;

public final class LifeEventPermalinkItemsConnectionAdapter extends GraphQLModelHelper {
  public LifeEventPermalinkItemsConnectionAdapter(@Nullable GraphQLLifeEventPermalinkItemsConnection model) {
    super(model, GraphQLLifeEventPermalinkItemsConnection.class);
  }
}
