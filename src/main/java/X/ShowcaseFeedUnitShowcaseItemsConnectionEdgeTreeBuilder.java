package X;

import com.facebook.graphql.model.GraphQLShowcaseFeedUnitShowcaseItemsConnectionEdge;

import javax.annotation.Nullable;

public final class ShowcaseFeedUnitShowcaseItemsConnectionEdgeTreeBuilder extends GraphQLModelHelper {
  public ShowcaseFeedUnitShowcaseItemsConnectionEdgeTreeBuilder(@Nullable GraphQLShowcaseFeedUnitShowcaseItemsConnectionEdge model) {
    super(model, GraphQLShowcaseFeedUnitShowcaseItemsConnectionEdge.class);
  }
}
