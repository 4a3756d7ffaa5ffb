package support;

import com.facebook.graphql.model.GraphQLMusicVideoMetadata;

import javax.annotation.Nullable;

public final class MusicVideoMetadataBuilder extends GraphQLModelHelper {
  public MusicVideoMetadataBuilder(@Nullable GraphQLMusicVideoMetadata model) {
    super(model, GraphQLMusicVideoMetadata.class);
  }
}
