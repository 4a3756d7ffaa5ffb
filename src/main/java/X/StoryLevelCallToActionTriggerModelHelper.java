package X;

import com.facebook.graphql.model.GraphQLStoryLevelCallToActionTrigger;

import javax.annotation.Nullable;

public final class StoryLevelCallToActionTriggerModelHelper extends GraphQLModelHelper {
  public StoryLevelCallToActionTriggerModelHelper(@Nullable GraphQLStoryLevelCallToActionTrigger model) {
    super(model, GraphQLStoryLevelCallToActionTrigger.class);
  }
}
