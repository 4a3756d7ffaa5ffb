package X;

import com.facebook.graphql.model.GraphQLEditHistoryConnection;

import javax.annotation.Nullable;

public final class EditHistoryConnectionBuilder extends GraphQLModelHelper {
  public EditHistoryConnectionBuilder(@Nullable GraphQLEditHistoryConnection model) {
    super(model, GraphQLEditHistoryConnection.class);
  }
}
