package X;

import com.facebook.graphql.model.GraphQLCrisisListing;

import javax.annotation.Nullable;

public final class CrisisListingBuilder extends GraphQLModelHelper {
  public CrisisListingBuilder(@Nullable GraphQLCrisisListing model) {
    super(model, GraphQLCrisisListing.class);
  }
}
