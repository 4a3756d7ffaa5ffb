package X;

import com.facebook.graphql.model.GraphQLCarouselInfiniteScrollConnection;

import javax.annotation.Nullable;

public final class CarouselInfiniteScrollConnectionBuilder extends GraphQLModelHelper {
  public CarouselInfiniteScrollConnectionBuilder(@Nullable GraphQLCarouselInfiniteScrollConnection model) {
    super(model, GraphQLCarouselInfiniteScrollConnection.class);
  }
}
