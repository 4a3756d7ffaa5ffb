package X;

import com.facebook.graphql.model.GraphQLResearchPollSurvey;

import javax.annotation.Nullable;

public final class SurveyHelper extends GraphQLModelHelper {
  public SurveyHelper(@Nullable GraphQLResearchPollSurvey model) {
    super(model, GraphQLResearchPollSurvey.class);
  }

  public static SurveyHelper from(@Nullable GraphQLResearchPollSurvey model) {
    return new SurveyHelper(model);
  }
}
