package X;

import com.facebook.graphql.model.GraphQLSuggestedVideoConnection;

import javax.annotation.Nullable;

public final class SuggestedVideoConnectionCopier extends GraphQLModelHelper {
  public SuggestedVideoConnectionCopier(@Nullable GraphQLSuggestedVideoConnection model) {
    super(model, GraphQLSuggestedVideoConnection.class);
  }
}
