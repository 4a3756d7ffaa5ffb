package X;

import com.facebook.graphql.model.GraphQLStructuredSurveyQuestionsConnection;

import javax.annotation.Nullable;

public final class StructuredSurveyQuestionsConnectionHelper extends GraphQLModelHelper {
  public StructuredSurveyQuestionsConnectionHelper(@Nullable GraphQLStructuredSurveyQuestionsConnection model) {
    super(model, GraphQLStructuredSurveyQuestionsConnection.class);
  }
}
