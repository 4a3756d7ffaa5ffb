package X;

import com.facebook.graphql.model.GraphQLPublicConversationsExperimentContext;

import javax.annotation.Nullable;

public final class PublicConversationsExperimentContextTreeBuilder extends GraphQLModelHelper {
  public PublicConversationsExperimentContextTreeBuilder(@Nullable GraphQLPublicConversationsExperimentContext model) {
    super(model, GraphQLPublicConversationsExperimentContext.class);
  }
}
