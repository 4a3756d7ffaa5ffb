package X;

import com.facebook.graphql.model.GraphQLEventsPermalinkWithOnlineExperienceActionLink;

import javax.annotation.Nullable;

public final class EventsPermalinkLinkFlattener extends GraphQLModelHelper {
  public EventsPermalinkLinkFlattener(@Nullable GraphQLEventsPermalinkWithOnlineExperienceActionLink model) {
    super(model, GraphQLEventsPermalinkWithOnlineExperienceActionLink.class);
  }
}
