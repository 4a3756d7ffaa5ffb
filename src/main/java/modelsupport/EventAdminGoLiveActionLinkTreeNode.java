package modelsupport;

import com.facebook.graphql.model.GraphQLEventAdminGoLiveActionLink;

import javax.annotation.Nullable;

public final class EventAdminGoLiveActionLinkTreeNode extends GraphQLModelHelper {
  public EventAdminGoLiveActionLinkTreeNode(@Nullable GraphQLEventAdminGoLiveActionLink model) {
    super(model, GraphQLEventAdminGoLiveActionLink.class);
  }
}
