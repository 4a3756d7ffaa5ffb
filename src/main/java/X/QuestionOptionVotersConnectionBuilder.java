package X;

import com.facebook.graphql.model.GraphQLQuestionOptionVotersConnection;

import javax.annotation.Nullable;

public final class QuestionOptionVotersConnectionBuilder extends GraphQLModelHelper {
  public QuestionOptionVotersConnectionBuilder(@Nullable GraphQLQuestionOptionVotersConnection model) {
    super(model, GraphQLQuestionOptionVotersConnection.class);
  }
}
