package X;

import com.facebook.graphql.model.GraphQLMediaQuestionOption;

import javax.annotation.Nullable;

public final class MediaQuestionOptionTreeBuilder extends GraphQLModelHelper {
  public MediaQuestionOptionTreeBuilder(@Nullable GraphQLMediaQuestionOption model) {
    super(model, GraphQLMediaQuestionOption.class);
  }
}
