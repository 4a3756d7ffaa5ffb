package X;

import com.facebook.graphql.model.GraphQLStoryAttachment;

import javax.annotation.Nullable;

public final class StoryAttachmentBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails statusDetails;

  public StoryAttachmentBuilder(@Nullable GraphQLStoryAttachment model) {
    super(model, GraphQLStoryAttachment.class);
  }

  public static StoryAttachmentBuilder create(@Nullable GraphQLStoryAttachment model) {
    return new StoryAttachmentBuilder(model);
  }
}
