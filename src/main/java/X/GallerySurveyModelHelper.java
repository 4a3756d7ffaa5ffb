package X;

import com.facebook.graphql.model.GraphQLStoryGallerySurveyFeedUnit;

import javax.annotation.Nullable;

public final class GallerySurveyModelHelper extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails survey;

  public GallerySurveyModelHelper(@Nullable GraphQLStoryGallerySurveyFeedUnit model) {
    super(model, GraphQLStoryGallerySurveyFeedUnit.class);
  }

  public static GallerySurveyModelHelper from(@Nullable GraphQLStoryGallerySurveyFeedUnit model) {
    return new GallerySurveyModelHelper(model);
  }
}
