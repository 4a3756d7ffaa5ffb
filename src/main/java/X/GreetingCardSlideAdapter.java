package X;

import com.facebook.graphql.model.GraphQLGreetingCardSlide;

import javax.annotation.Nullable;

public final class GreetingCardSlideAdapter extends GraphQLModelHelper {
  public GreetingCardSlideAdapter(@Nullable GraphQLGreetingCardSlide model) {
    super(model, GraphQLGreetingCardSlide.class);
  }
}
