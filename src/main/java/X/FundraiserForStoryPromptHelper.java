package X;

import com.facebook.graphql.model.GraphQLFundraiserForStoryPrompt;

import javax.annotation.Nullable;

public final class FundraiserForStoryPromptHelper extends GraphQLModelHelper {
  public FundraiserForStoryPromptHelper(@Nullable GraphQLFundraiserForStoryPrompt model) {
    super(model, GraphQLFundraiserForStoryPrompt.class);
  }
}
