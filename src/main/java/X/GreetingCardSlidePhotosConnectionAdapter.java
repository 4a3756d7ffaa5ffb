package X;

import com.facebook.graphql.model.GraphQLGreetingCardSlidePhotosConnection;

import javax.annotation.Nullable;

public final class GreetingCardSlidePhotosConnectionAdapter extends GraphQLModelHelper {
  public GreetingCardSlidePhotosConnectionAdapter(@Nullable GraphQLGreetingCardSlidePhotosConnection model) {
    super(model, GraphQLGreetingCardSlidePhotosConnection.class);
  }
}
