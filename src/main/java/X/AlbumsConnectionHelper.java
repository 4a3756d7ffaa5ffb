package X;

import com.facebook.graphql.model.GraphQLAlbumsConnection;

import javax.annotation.Nullable;

public final class AlbumsConnectionHelper extends GraphQLModelHelper {
  public AlbumsConnectionHelper(@Nullable GraphQLAlbumsConnection model) {
    super(model, GraphQLAlbumsConnection.class);
  }

  public static AlbumsConnectionHelper wrap(@Nullable GraphQLAlbumsConnection model) {
    return new AlbumsConnectionHelper(model);
  }
}
