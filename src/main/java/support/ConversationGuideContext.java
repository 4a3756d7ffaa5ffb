package support;

import com.facebook.graphql.model.GraphQLConversationGuideSuggestion;

import javax.annotation.Nullable;

public final class ConversationGuideContext extends GraphQLModelHelper {
  public ConversationGuideContext(@Nullable GraphQLConversationGuideSuggestion model) {
    super(model, GraphQLConversationGuideSuggestion.class);
  }

  public static ConversationGuideContext fromModel(@Nullable GraphQLConversationGuideSuggestion model) {
    return new ConversationGuideContext(model);
  }
}
