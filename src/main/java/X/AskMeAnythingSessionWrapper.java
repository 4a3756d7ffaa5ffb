package X;

import com.facebook.graphql.model.GraphQLAskMeAnythingSession;

import javax.annotation.Nullable;

public final class AskMeAnythingSessionWrapper extends GraphQLModelHelper {
  public AskMeAnythingSessionWrapper(@Nullable GraphQLAskMeAnythingSession model) {
    super(model, GraphQLAskMeAnythingSession.class);
  }
}
