package X;

import com.facebook.graphql.model.GraphQLDelightsAnimation;

import javax.annotation.Nullable;

public final class DelightsAnimationAdapter extends GraphQLModelHelper {
  public DelightsAnimationAdapter(@Nullable GraphQLDelightsAnimation model) {
    super(model, GraphQLDelightsAnimation.class);
  }

  public static DelightsAnimationAdapter from(@Nullable GraphQLDelightsAnimation model) {
    return new DelightsAnimationAdapter(model);
  }
}
