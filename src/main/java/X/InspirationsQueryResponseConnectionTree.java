package X;

import com.facebook.graphql.model.GraphQLInspirationsQueryResponseConnection;

import javax.annotation.Nullable;

public final class InspirationsQueryResponseConnectionTree extends GraphQLModelHelper {
  public InspirationsQueryResponseConnectionTree(@Nullable GraphQLInspirationsQueryResponseConnection model) {
    super(model, GraphQLInspirationsQueryResponseConnection.class);
  }
}
