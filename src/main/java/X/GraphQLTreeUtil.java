package X;

import com.facebook.graphql.model.GraphQLNarrativeThreadMetadata;

import javax.annotation.Nullable;

public final class GraphQLTreeUtil extends GraphQLModelHelper {
  public GraphQLTreeUtil(@Nullable GraphQLNarrativeThreadMetadata model) {
    super(model, GraphQLNarrativeThreadMetadata.class);
  }

  public static GraphQLTreeUtil getTreeFor(@Nullable GraphQLNarrativeThreadMetadata model) {
    return new GraphQLTreeUtil(model);
  }
}
