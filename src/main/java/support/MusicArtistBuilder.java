package support;

import com.facebook.graphql.model.GraphQLMusicArtist;

import javax.annotation.Nullable;

public final class MusicArtistBuilder extends GraphQLModelHelper {
  public MusicArtistBuilder(@Nullable GraphQLMusicArtist model) {
    super(model, GraphQLMusicArtist.class);
  }
}
