package X;

import com.facebook.graphql.model.GraphQLVoiceSwitcherPagesConnection;

import javax.annotation.Nullable;

public final class VoiceSwitcherPagesConnectionVisitor extends GraphQLModelHelper {
  public VoiceSwitcherPagesConnectionVisitor(@Nullable GraphQLVoiceSwitcherPagesConnection model) {
    super(model, GraphQLVoiceSwitcherPagesConnection.class);
  }
}
