package X;

import com.facebook.graphql.model.GraphQLStructuredSurveyQuestion;

import javax.annotation.Nullable;

public final class StructuredSurveyQuestionHelper extends GraphQLModelHelper {
  public StructuredSurveyQuestionHelper(@Nullable GraphQLStructuredSurveyQuestion model) {
    super(model, GraphQLStructuredSurveyQuestion.class);
  }

  public static StructuredSurveyQuestionHelper create(@Nullable GraphQLStructuredSurveyQuestion model) {
    return new StructuredSurveyQuestionHelper(model);
  }
}
