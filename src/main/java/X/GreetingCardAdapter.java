package X;

import com.facebook.graphql.model.GraphQLGreetingCard;

import javax.annotation.Nullable;

public final class GreetingCardAdapter extends GraphQLModelHelper {
  public GreetingCardAdapter(@Nullable GraphQLGreetingCard model) {
    super(model, GraphQLGreetingCard.class);
  }
}
