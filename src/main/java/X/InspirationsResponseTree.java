package X;

import com.facebook.graphql.model.GraphQLInspirationsResponse;

import javax.annotation.Nullable;

public final class InspirationsResponseTree extends GraphQLModelHelper {
  public InspirationsResponseTree(@Nullable GraphQLInspirationsResponse model) {
    super(model, GraphQLInspirationsResponse.class);
  }
}
