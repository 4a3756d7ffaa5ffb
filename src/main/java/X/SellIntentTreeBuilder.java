package X;

import com.facebook.graphql.model.GraphQLSellIntent;

import javax.annotation.Nullable;

public final class SellIntentTreeBuilder extends GraphQLModelHelper {
  public SellIntentTreeBuilder(@Nullable GraphQLSellIntent model) {
    super(model, GraphQLSellIntent.class);
  }
}
