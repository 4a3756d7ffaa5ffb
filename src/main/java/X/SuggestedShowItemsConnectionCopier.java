package X;

import com.facebook.graphql.model.GraphQLSuggestedShowItemsConnection;

import javax.annotation.Nullable;

public final class SuggestedShowItemsConnectionCopier extends GraphQLModelHelper {
  public SuggestedShowItemsConnectionCopier(@Nullable GraphQLSuggestedShowItemsConnection model) {
    super(model, GraphQLSuggestedShowItemsConnection.class);
  }
}
