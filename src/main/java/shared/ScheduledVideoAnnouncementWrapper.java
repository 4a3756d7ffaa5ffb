package shared;

import com.facebook.graphql.model.GraphQLScheduledVideoAnnouncement;

import javax.annotation.Nullable;

public final class ScheduledVideoAnnouncementWrapper extends GraphQLModelHelper {
  public ScheduledVideoAnnouncementWrapper(@Nullable GraphQLScheduledVideoAnnouncement model) {
    super(model, GraphQLScheduledVideoAnnouncement.class);
  }
}
