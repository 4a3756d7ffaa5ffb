package X;

import com.facebook.graphql.model.GraphQLConversationGuideSuggestionDetails;

import javax.annotation.Nullable;

public final class ConversationGuideSuggestionDetailsBuilder extends GraphQLModelHelper {
  public ConversationGuideSuggestionDetailsBuilder(@Nullable GraphQLConversationGuideSuggestionDetails model) {
    super(model, GraphQLConversationGuideSuggestionDetails.class);
  }
}
