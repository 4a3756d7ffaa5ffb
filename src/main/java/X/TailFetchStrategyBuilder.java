package X;

import com.facebook.graphql.model.GraphQLTailFetchStrategy;

import javax.annotation.Nullable;

public final class TailFetchStrategyBuilder extends GraphQLModelHelper {
  public TailFetchStrategyBuilder(@Nullable GraphQLTailFetchStrategy model) {
    super(model, GraphQLTailFetchStrategy.class);
  }
}
