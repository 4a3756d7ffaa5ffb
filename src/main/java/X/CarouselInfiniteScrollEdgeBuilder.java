package X;

import com.facebook.graphql.model.GraphQLCarouselInfiniteScrollEdge;

import javax.annotation.Nullable;

public final class CarouselInfiniteScrollEdgeBuilder extends GraphQLModelHelper {
  public CarouselInfiniteScrollEdgeBuilder(@Nullable GraphQLCarouselInfiniteScrollEdge model) {
    super(model, GraphQLCarouselInfiniteScrollEdge.class);
  }
}
