package modelsupport;

import com.facebook.graphql.model.GraphQLEventToChildEventsConnection;

import javax.annotation.Nullable;

public final class EventToChildEventsConnectionTreeNode extends GraphQLModelHelper {
  public EventToChildEventsConnectionTreeNode(@Nullable GraphQLEventToChildEventsConnection model) {
    super(model, GraphQLEventToChildEventsConnection.class);
  }
}
