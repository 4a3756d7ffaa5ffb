package X;

import com.facebook.graphql.model.GraphQLOnlineEventSetup;

import javax.annotation.Nullable;

public final class GraphQLOnlineEventSetupHelper extends GraphQLModelHelper {
  public GraphQLOnlineEventSetupHelper(@Nullable GraphQLOnlineEventSetup model) {
    super(model, GraphQLOnlineEventSetup.class);
  }
}
