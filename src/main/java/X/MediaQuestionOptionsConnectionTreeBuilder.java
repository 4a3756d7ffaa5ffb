package X;

import com.facebook.graphql.model.GraphQLMediaQuestionOptionsConnection;

import javax.annotation.Nullable;

public final class MediaQuestionOptionsConnectionTreeBuilder extends GraphQLModelHelper {
  public MediaQuestionOptionsConnectionTreeBuilder(@Nullable GraphQLMediaQuestionOptionsConnection model) {
    super(model, GraphQLMediaQuestionOptionsConnection.class);
  }
}
