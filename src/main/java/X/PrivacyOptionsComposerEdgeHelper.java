package X;

import com.facebook.graphql.model.GraphQLPrivacyOptionsComposerEdge;

import javax.annotation.Nullable;

public final class PrivacyOptionsComposerEdgeHelper extends GraphQLModelHelper {
  public PrivacyOptionsComposerEdgeHelper(@Nullable GraphQLPrivacyOptionsComposerEdge model) {
    super(model, GraphQLPrivacyOptionsComposerEdge.class);
  }

  public static PrivacyOptionsComposerEdgeHelper wrap(@Nullable GraphQLPrivacyOptionsComposerEdge model) {
    return new PrivacyOptionsComposerEdgeHelper(model);
  }
}
