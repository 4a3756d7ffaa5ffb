package X;

import com.facebook.graphql.model.GraphQLGroupsSuggestionUnit;

import javax.annotation.Nullable;

public final class SuggestionUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails metadata;

  public SuggestionUnitBuilder(@Nullable GraphQLGroupsSuggestionUnit model) {
    super(model, GraphQLGroupsSuggestionUnit.class);
  }

  public static SuggestionUnitBuilder of(@Nullable GraphQLGroupsSuggestionUnit model) {
    return new SuggestionUnitBuilder(model);
  }
}
