package X;

import com.facebook.graphql.model.GraphQLOfferItem;

import javax.annotation.Nullable;

public final class GraphQLOfferItemHelper extends GraphQLModelHelper {
  public GraphQLOfferItemHelper(@Nullable GraphQLOfferItem model) {
    super(model, GraphQLOfferItem.class);
  }

  public static GraphQLOfferItemHelper fromModel(@Nullable GraphQLOfferItem model) {
    return new GraphQLOfferItemHelper(model);
  }
}
