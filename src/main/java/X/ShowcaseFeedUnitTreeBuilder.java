package X;

import com.facebook.graphql.model.GraphQLShowcaseFeedUnit;

import javax.annotation.Nullable;

public final class ShowcaseFeedUnitTreeBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails extras;

  public ShowcaseFeedUnitTreeBuilder(@Nullable GraphQLShowcaseFeedUnit model) {
    super(model, GraphQLShowcaseFeedUnit.class);
  }

  public static ShowcaseFeedUnitTreeBuilder from(@Nullable GraphQLShowcaseFeedUnit model) {
    return new ShowcaseFeedUnitTreeBuilder(model);
  }
}
