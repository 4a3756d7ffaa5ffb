package X;

import com.facebook.graphql.model.GraphQLVoiceSwitcherActorsEdge;

import javax.annotation.Nullable;

public final class VoiceSwitcherActorsEdgeVisitor extends GraphQLModelHelper {
  public VoiceSwitcherActorsEdgeVisitor(@Nullable GraphQLVoiceSwitcherActorsEdge model) {
    super(model, GraphQLVoiceSwitcherActorsEdge.class);
  }
}
