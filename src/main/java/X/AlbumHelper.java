package X;

import com.facebook.graphql.model.GraphQLAlbum;

import javax.annotation.Nullable;

public final class AlbumHelper extends GraphQLModelHelper {
  public AlbumHelper(@Nullable GraphQLAlbum model) {
    super(model, GraphQLAlbum.class);
  }

  public static AlbumHelper wrap(@Nullable GraphQLAlbum model) {
    return new AlbumHelper(model);
  }
}
