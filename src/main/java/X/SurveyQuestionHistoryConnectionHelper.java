package X;

import com.facebook.graphql.model.GraphQLResearchPollSurveyQuestionHistoryConnection;

import javax.annotation.Nullable;

public final class SurveyQuestionHistoryConnectionHelper extends GraphQLModelHelper {
  public SurveyQuestionHistoryConnectionHelper(@Nullable GraphQLResearchPollSurveyQuestionHistoryConnection model) {
    super(model, GraphQLResearchPollSurveyQuestionHistoryConnection.class);
  }
}
