package X;

import com.facebook.graphql.model.GraphQLGreetingCardTemplate;

import javax.annotation.Nullable;

public final class GreetingCardTemplateBuilder extends GraphQLModelHelper {
  public GreetingCardTemplateBuilder(@Nullable GraphQLGreetingCardTemplate model) {
    super(model, GraphQLGreetingCardTemplate.class);
  }
}
