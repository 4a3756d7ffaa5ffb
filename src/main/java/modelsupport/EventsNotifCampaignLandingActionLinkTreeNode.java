package modelsupport;

import com.facebook.graphql.model.GraphQLEventsNotifCampaignLandingActionLink;

import javax.annotation.Nullable;

public final class EventsNotifCampaignLandingActionLinkTreeNode extends GraphQLModelHelper {
  public EventsNotifCampaignLandingActionLinkTreeNode(@Nullable GraphQLEventsNotifCampaignLandingActionLink model) {
    super(model, GraphQLEventsNotifCampaignLandingActionLink.class);
  }
}
