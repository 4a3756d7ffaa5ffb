package X;

import com.facebook.graphql.model.GraphQLSurveyFeedUnit;

import javax.annotation.Nullable;

public final class SurveyFeedUnitCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails lazyInfo;

  public SurveyFeedUnitCopier(@Nullable GraphQLSurveyFeedUnit model) {
    super(model, GraphQLSurveyFeedUnit.class);
  }

  public static SurveyFeedUnitCopier from(@Nullable GraphQLSurveyFeedUnit model) {
    return new SurveyFeedUnitCopier(model);
  }
}
