package X;

import com.facebook.graphql.model.GraphQLQuestionOptionsConnection;

import javax.annotation.Nullable;

public final class QuestionOptionsConnectionBuilder extends GraphQLModelHelper {
  public QuestionOptionsConnectionBuilder(@Nullable GraphQLQuestionOptionsConnection model) {
    super(model, GraphQLQuestionOptionsConnection.class);
  }
}
