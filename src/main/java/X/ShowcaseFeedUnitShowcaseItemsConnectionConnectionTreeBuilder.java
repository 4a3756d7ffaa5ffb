package X;

import com.facebook.graphql.model.GraphQLShowcaseFeedUnitShowcaseItemsConnectionConnection;

import javax.annotation.Nullable;

public final class ShowcaseFeedUnitShowcaseItemsConnectionConnectionTreeBuilder extends GraphQLModelHelper {
  public ShowcaseFeedUnitShowcaseItemsConnectionConnectionTreeBuilder(@Nullable GraphQLShowcaseFeedUnitShowcaseItemsConnectionConnection model) {
    super(model, GraphQLShowcaseFeedUnitShowcaseItemsConnectionConnection.class);
  }

  public static ShowcaseFeedUnitShowcaseItemsConnectionConnectionTreeBuilder from(@Nullable GraphQLShowcaseFeedUnitShowcaseItemsConnectionConnection model) {
    return new ShowcaseFeedUnitShowcaseItemsConnectionConnectionTreeBuilder(model);
  }
}
