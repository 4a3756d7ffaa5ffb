package X;

import com.facebook.graphql.model.GraphQLResearchPollQuestionResponsesConnection;

import javax.annotation.Nullable;

public final class ResponsesConnectionHelper extends GraphQLModelHelper {
  public ResponsesConnectionHelper(@Nullable GraphQLResearchPollQuestionResponsesConnection model) {
    super(model, GraphQLResearchPollQuestionResponsesConnection.class);
  }
}
