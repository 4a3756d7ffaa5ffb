package X;

import com.facebook.graphql.model.GraphQLArtistsConnection;

import javax.annotation.Nullable;

public final class ArtistsConnectionWrapper extends GraphQLModelHelper {
  public ArtistsConnectionWrapper(@Nullable GraphQLArtistsConnection model) {
    super(model, GraphQLArtistsConnection.class);
  }
}
