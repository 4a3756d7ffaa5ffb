package common;

import com.facebook.graphql.model.GraphQLBloodRequest;

import javax.annotation.Nullable;

public final class BloodRequestHelper extends GraphQLModelHelper {
  public BloodRequestHelper(@Nullable GraphQLBloodRequest model) {
    super(model, GraphQLBloodRequest.class);
  }
}
