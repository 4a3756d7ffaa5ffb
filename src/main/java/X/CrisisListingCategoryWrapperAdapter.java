package X;

import com.facebook.graphql.model.GraphQLCrisisListingCategoryWrapper;

import javax.annotation.Nullable;

public final class CrisisListingCategoryWrapperAdapter extends GraphQLModelHelper {
  public CrisisListingCategoryWrapperAdapter(@Nullable GraphQLCrisisListingCategoryWrapper model) {
    super(model, GraphQLCrisisListingCategoryWrapper.class);
  }
}
