package X;

import com.facebook.graphql.model.GraphQLResearchPollMultipleChoiceResponse;

import javax.annotation.Nullable;

public final class MultipleChoiceResponseHelper extends GraphQLModelHelper {
  public MultipleChoiceResponseHelper(@Nullable GraphQLResearchPollMultipleChoiceResponse model) {
    super(model, GraphQLResearchPollMultipleChoiceResponse.class);
  }

  public static MultipleChoiceResponseHelper from(@Nullable GraphQLResearchPollMultipleChoiceResponse model) {
    return new MultipleChoiceResponseHelper(model);
  }
}
