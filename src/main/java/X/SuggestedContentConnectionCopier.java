package X;

import com.facebook.graphql.model.GraphQLSuggestedContentConnection;

import javax.annotation.Nullable;

public final class SuggestedContentConnectionCopier extends GraphQLModelHelper {
  public SuggestedContentConnectionCopier(@Nullable GraphQLSuggestedContentConnection model) {
    super(model, GraphQLSuggestedContentConnection.class);
  }
}
