package X;

import com.facebook.graphql.model.GraphQLTopReactionsConnection;

import javax.annotation.Nullable;

public final class TopReactionsConnectionCopy extends GraphQLModelHelper {
  public TopReactionsConnectionCopy(@Nullable GraphQLTopReactionsConnection model) {
    super(model, GraphQLTopReactionsConnection.class);
  }
}
