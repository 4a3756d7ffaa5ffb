package X;

import com.facebook.graphql.model.GraphQLQuestion;

import javax.annotation.Nullable;

public final class QuestionBuilder extends GraphQLModelHelper {
  public QuestionBuilder(@Nullable GraphQLQuestion model) {
    super(model, GraphQLQuestion.class);
  }
}
