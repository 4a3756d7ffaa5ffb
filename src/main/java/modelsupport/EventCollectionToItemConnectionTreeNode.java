package modelsupport;

import com.facebook.graphql.model.GraphQLEventCollectionToItemConnection;

import javax.annotation.Nullable;

public final class EventCollectionToItemConnectionTreeNode extends GraphQLModelHelper {
  public EventCollectionToItemConnectionTreeNode(@Nullable GraphQLEventCollectionToItemConnection model) {
    super(model, GraphQLEventCollectionToItemConnection.class);
  }
}
