package X;

import com.facebook.graphql.model.GraphQLResearchPollQuestionRespondersConnection;

import javax.annotation.Nullable;

public final class RespondersConnectionHelper extends GraphQLModelHelper {
  public RespondersConnectionHelper(@Nullable GraphQLResearchPollQuestionRespondersConnection model) {
    super(model, GraphQLResearchPollQuestionRespondersConnection.class);
  }
}
