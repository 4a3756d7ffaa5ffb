package X;

import com.facebook.graphql.model.GraphQLTopReactionsEdge;

import javax.annotation.Nullable;

public final class TopReactionsEdgeCopy extends GraphQLModelHelper {
  public TopReactionsEdgeCopy(@Nullable GraphQLTopReactionsEdge model) {
    super(model, GraphQLTopReactionsEdge.class);
  }

  public static TopReactionsEdgeCopy from(@Nullable GraphQLTopReactionsEdge model) {
    return new TopReactionsEdgeCopy(model);
  }
}
