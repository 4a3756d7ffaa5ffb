package X;

import com.facebook.graphql.model.GraphQLProductMatchData;

import javax.annotation.Nullable;

public final class ProductMatchDataTreeBuilder extends GraphQLModelHelper {
  public ProductMatchDataTreeBuilder(@Nullable GraphQLProductMatchData model) {
    super(model, GraphQLProductMatchData.class);
  }
}
