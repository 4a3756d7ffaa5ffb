package support;

import com.facebook.graphql.model.GraphQLFeedbackReactionInfo;

import javax.annotation.Nullable;

public final class ModelTreeSource extends GraphQLModelHelper {
  public ModelTreeSource(@Nullable GraphQLFeedbackReactionInfo model) {
    super(model, GraphQLFeedbackReactionInfo.class);
  }

  public static ModelTreeSource forModel(@Nullable GraphQLFeedbackReactionInfo model) {
    return new ModelTreeSource(model);
  }
}
