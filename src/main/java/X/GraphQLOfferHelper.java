package X;

import com.facebook.graphql.model.GraphQLOffer;

import javax.annotation.Nullable;

public final class GraphQLOfferHelper extends GraphQLModelHelper {
  public GraphQLOfferHelper(@Nullable GraphQLOffer model) {
    super(model, GraphQLOffer.class);
  }
}
