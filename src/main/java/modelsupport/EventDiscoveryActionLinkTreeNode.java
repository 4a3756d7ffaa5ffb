package modelsupport;

import com.facebook.graphql.model.GraphQLEventDiscoveryActionLink;

import javax.annotation.Nullable;

public final class EventDiscoveryActionLinkTreeNode extends GraphQLModelHelper {
  public EventDiscoveryActionLinkTreeNode(@Nullable GraphQLEventDiscoveryActionLink model) {
    super(model, GraphQLEventDiscoveryActionLink.class);
  }
}
