package X;

import com.facebook.graphql.model.GraphQLShowcaseItem;

import javax.annotation.Nullable;

public final class ShowcaseItemTreeBuilder extends GraphQLModelHelper {
  public ShowcaseItemTreeBuilder(@Nullable GraphQLShowcaseItem model) {
    super(model, GraphQLShowcaseItem.class);
  }

  public static ShowcaseItemTreeBuilder from(@Nullable GraphQLShowcaseItem model) {
    return new ShowcaseItemTreeBuilder(model);
  }
}
