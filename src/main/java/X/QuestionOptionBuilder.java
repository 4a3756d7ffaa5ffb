package X;

import com.facebook.graphql.model.GraphQLQuestionOption;

import javax.annotation.Nullable;

public final class QuestionOptionBuilder extends GraphQLModelHelper {
  public QuestionOptionBuilder(@Nullable GraphQLQuestionOption model) {
    super(model, GraphQLQuestionOption.class);
  }

  public static QuestionOptionBuilder of(@Nullable GraphQLQuestionOption model) {
    return new QuestionOptionBuilder(model);
  }
}
