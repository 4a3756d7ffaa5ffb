package modelsupport;

import com.facebook.graphql.model.GraphQLEventsPermalinkPostStoriesActionLink;

import javax.annotation.Nullable;

public final class EventsPermalinkPostStoriesActionLinkTreeNode extends GraphQLModelHelper {
  public EventsPermalinkPostStoriesActionLinkTreeNode(@Nullable GraphQLEventsPermalinkPostStoriesActionLink model) {
    super(model, GraphQLEventsPermalinkPostStoriesActionLink.class);
  }
}
