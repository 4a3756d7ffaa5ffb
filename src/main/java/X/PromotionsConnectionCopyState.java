package X;

import com.facebook.graphql.model.GraphQLQuickPromotionsToExposeConnection;

import javax.annotation.Nullable;

public final class PromotionsConnectionCopyState extends GraphQLModelHelper {
  public PromotionsConnectionCopyState(@Nullable GraphQLQuickPromotionsToExposeConnection model) {
    super(model, GraphQLQuickPromotionsToExposeConnection.class);
  }
}
