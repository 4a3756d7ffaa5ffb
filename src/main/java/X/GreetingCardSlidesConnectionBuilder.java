package X;

import com.facebook.graphql.model.GraphQLGreetingCardSlidesConnection;

import javax.annotation.Nullable;

public final class GreetingCardSlidesConnectionBuilder extends GraphQLModelHelper {
  public GreetingCardSlidesConnectionBuilder(@Nullable GraphQLGreetingCardSlidesConnection model) {
    super(model, GraphQLGreetingCardSlidesConnection.class);
  }
}
