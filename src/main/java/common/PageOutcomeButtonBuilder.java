package common;

import com.facebook.graphql.model.GraphQLPageOutcomeButton;

import javax.annotation.Nullable;

public final class PageOutcomeButtonBuilder extends GraphQLModelHelper {
  public PageOutcomeButtonBuilder(@Nullable GraphQLPageOutcomeButton model) {
    super(model, GraphQLPageOutcomeButton.class);
  }
}
