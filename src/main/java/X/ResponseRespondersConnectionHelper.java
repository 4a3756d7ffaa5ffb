package X;

import com.facebook.graphql.model.GraphQLResearchPollResponseRespondersConnection;

import javax.annotation.Nullable;

public final class ResponseRespondersConnectionHelper extends GraphQLModelHelper {
  public ResponseRespondersConnectionHelper(@Nullable GraphQLResearchPollResponseRespondersConnection model) {
    super(model, GraphQLResearchPollResponseRespondersConnection.class);
  }
}
