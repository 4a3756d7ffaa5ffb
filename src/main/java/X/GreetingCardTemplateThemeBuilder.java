package X;

import com.facebook.graphql.model.GraphQLGreetingCardTemplateTheme;

import javax.annotation.Nullable;

public final class GreetingCardTemplateThemeBuilder extends GraphQLModelHelper {
  public GreetingCardTemplateThemeBuilder(@Nullable GraphQLGreetingCardTemplateTheme model) {
    super(model, GraphQLGreetingCardTemplateTheme.class);
  }
}
