package X;

import com.facebook.graphql.model.GraphQLVoiceSwitcherActorsConnection;

import javax.annotation.Nullable;

public final class VoiceSwitcherActorsConnectionVisitor extends GraphQLModelHelper {
  public VoiceSwitcherActorsConnectionVisitor(@Nullable GraphQLVoiceSwitcherActorsConnection model) {
    super(model, GraphQLVoiceSwitcherActorsConnection.class);
  }
}
