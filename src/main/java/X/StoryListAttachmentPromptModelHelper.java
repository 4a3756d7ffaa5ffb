package X;

import com.facebook.graphql.model.GraphQLStoryListAttachmentPrompt;

import javax.annotation.Nullable;

public final class StoryListAttachmentPromptModelHelper extends GraphQLModelHelper {
  public StoryListAttachmentPromptModelHelper(@Nullable GraphQLStoryListAttachmentPrompt model) {
    super(model, GraphQLStoryListAttachmentPrompt.class);
  }
}
