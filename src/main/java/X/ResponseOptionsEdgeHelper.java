package X;

import com.facebook.graphql.model.GraphQLResearchPollQuestionActiveResponseOptionsEdge;

import javax.annotation.Nullable;

public final class ResponseOptionsEdgeHelper extends GraphQLModelHelper {
  public ResponseOptionsEdgeHelper(@Nullable GraphQLResearchPollQuestionActiveResponseOptionsEdge model) {
    super(model, GraphQLResearchPollQuestionActiveResponseOptionsEdge.class);
  }
}
