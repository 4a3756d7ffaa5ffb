package X;

import com.facebook.graphql.model.GraphQLNegativeFeedbackActionsEdge;

import javax.annotation.Nullable;

public final class NegativeFeedbackActionsEdgeHelper extends GraphQLModelHelper {
  public NegativeFeedbackActionsEdgeHelper(@Nullable GraphQLNegativeFeedbackActionsEdge model) {
    super(model, GraphQLNegativeFeedbackActionsEdge.class);
  }
}
