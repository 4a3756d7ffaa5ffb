package X;

import com.facebook.graphql.model.GraphQLResearchPollQuestionActiveResponseOptionsConnection;

import javax.annotation.Nullable;

public final class ResponseOptionsConnectionHelper extends GraphQLModelHelper {
  public ResponseOptionsConnectionHelper(@Nullable GraphQLResearchPollQuestionActiveResponseOptionsConnection model) {
    super(model, GraphQLResearchPollQuestionActiveResponseOptionsConnection.class);
  }
}
