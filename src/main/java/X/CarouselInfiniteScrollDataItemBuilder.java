package X;

import com.facebook.graphql.model.GraphQLCarouselInfiniteScrollDataItem;

import javax.annotation.Nullable;

public final class CarouselInfiniteScrollDataItemBuilder extends GraphQLModelHelper {
  public CarouselInfiniteScrollDataItemBuilder(@Nullable GraphQLCarouselInfiniteScrollDataItem model) {
    super(model, GraphQLCarouselInfiniteScrollDataItem.class);
  }
}
