package X;

import com.facebook.graphql.model.GraphQLStoryListAttachmentItem;

import javax.annotation.Nullable;

public final class StoryListAttachmentItemModelHelper extends GraphQLModelHelper {
  public StoryListAttachmentItemModelHelper(@Nullable GraphQLStoryListAttachmentItem model) {
    super(model, GraphQLStoryListAttachmentItem.class);
  }
}
