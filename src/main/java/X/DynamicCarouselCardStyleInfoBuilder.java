package X;

import com.facebook.graphql.model.GraphQLDynamicCarouselCardStyleInfo;

import javax.annotation.Nullable;

public final class DynamicCarouselCardStyleInfoBuilder extends GraphQLModelHelper {
  public DynamicCarouselCardStyleInfoBuilder(@Nullable GraphQLDynamicCarouselCardStyleInfo model) {
    super(model, GraphQLDynamicCarouselCardStyleInfo.class);
  }
}
