package X;

import com.facebook.graphql.model.GraphQLSuggestedLiveVideoConnection;

import javax.annotation.Nullable;

public final class SuggestedLiveVideoConnectionCopier extends GraphQLModelHelper {
  public SuggestedLiveVideoConnectionCopier(@Nullable GraphQLSuggestedLiveVideoConnection model) {
    super(model, GraphQLSuggestedLiveVideoConnection.class);
  }
}
