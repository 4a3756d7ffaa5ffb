package X;

import com.facebook.graphql.model.GraphQLStructuredSurveyResponseOption;

import javax.annotation.Nullable;

public final class StructuredSurveyResponseOptionHelper extends GraphQLModelHelper {
  public StructuredSurveyResponseOptionHelper(@Nullable GraphQLStructuredSurveyResponseOption model) {
    super(model, GraphQLStructuredSurveyResponseOption.class);
  }
}
