package X;

import com.facebook.graphql.model.GraphQLCommentersConnection;

import javax.annotation.Nullable;

public final class CommentersConnectionHelper extends GraphQLModelHelper {
  public CommentersConnectionHelper(@Nullable GraphQLCommentersConnection model) {
    super(model, GraphQLCommentersConnection.class);
  }
}
