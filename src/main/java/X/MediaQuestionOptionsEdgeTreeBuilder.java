package X;

import com.facebook.graphql.model.GraphQLMediaQuestionOptionsEdge;

import javax.annotation.Nullable;

public final class MediaQuestionOptionsEdgeTreeBuilder extends GraphQLModelHelper {
  public MediaQuestionOptionsEdgeTreeBuilder(@Nullable GraphQLMediaQuestionOptionsEdge model) {
    super(model, GraphQLMediaQuestionOptionsEdge.class);
  }
}
