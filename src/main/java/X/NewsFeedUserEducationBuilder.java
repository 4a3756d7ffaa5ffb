package X;

import com.facebook.graphql.model.GraphQLNewsFeedUserEducation;

import javax.annotation.Nullable;

public final class NewsFeedUserEducationBuilder extends GraphQLModelHelper {
  public NewsFeedUserEducationBuilder(@Nullable GraphQLNewsFeedUserEducation model) {
    super(model, GraphQLNewsFeedUserEducation.class);
  }

  public static NewsFeedUserEducationBuilder fromModel(@Nullable GraphQLNewsFeedUserEducation model) {
    return new NewsFeedUserEducationBuilder(model);
  }
}
