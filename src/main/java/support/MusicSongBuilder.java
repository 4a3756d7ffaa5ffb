package support;

import com.facebook.graphql.model.GraphQLMusicSong;

import javax.annotation.Nullable;

public final class MusicSongBuilder extends GraphQLModelHelper {
  public MusicSongBuilder(@Nullable GraphQLMusicSong model) {
    super(model, GraphQLMusicSong.class);
  }

  public static MusicSongBuilder of(@Nullable GraphQLMusicSong model) {
    return new MusicSongBuilder(model);
  }
}
