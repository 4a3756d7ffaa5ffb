package modelsupport;

import com.facebook.graphql.model.GraphQLEventToSiblingEventsConnection;

import javax.annotation.Nullable;

public final class EventToSiblingEventsConnectionTreeNode extends GraphQLModelHelper {
  public EventToSiblingEventsConnectionTreeNode(@Nullable GraphQLEventToSiblingEventsConnection model) {
    super(model, GraphQLEventToSiblingEventsConnection.class);
  }
}
