package X;

import com.facebook.graphql.model.GraphQLResearchPollMultipleChoiceQuestion;

import javax.annotation.Nullable;

public final class MultipleChoiceQuestionHelper extends GraphQLModelHelper {
  public MultipleChoiceQuestionHelper(@Nullable GraphQLResearchPollMultipleChoiceQuestion model) {
    super(model, GraphQLResearchPollMultipleChoiceQuestion.class);
  }

  public static MultipleChoiceQuestionHelper from(@Nullable GraphQLResearchPollMultipleChoiceQuestion model) {
    return new MultipleChoiceQuestionHelper(model);
  }
}
