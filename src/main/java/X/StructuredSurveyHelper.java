package X;

import com.facebook.graphql.model.GraphQLStructuredSurvey;

import javax.annotation.Nullable;

public final class StructuredSurveyHelper extends GraphQLModelHelper {
  public StructuredSurveyHelper(@Nullable GraphQLStructuredSurvey model) {
    super(model, GraphQLStructuredSurvey.class);
  }
}
