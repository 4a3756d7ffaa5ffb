package X;

import com.facebook.graphql.model.GraphQLGYSJSocialContext;

import javax.annotation.Nullable;

public final class GYSJSocialContextHelper extends GraphQLModelHelper {
  public GYSJSocialContextHelper(@Nullable GraphQLGYSJSocialContext model) {
    super(model, GraphQLGYSJSocialContext.class);
  }

  public static GYSJSocialContextHelper create(@Nullable GraphQLGYSJSocialContext model) {
    return new GYSJSocialContextHelper(model);
  }
}
