package X;

import com.facebook.graphql.model.GraphQLXFBMusicAttachmentMetadata;

import javax.annotation.Nullable;

public final class MusicAttachmentMetadataTree extends GraphQLModelHelper {
  public MusicAttachmentMetadataTree(@Nullable GraphQLXFBMusicAttachmentMetadata model) {
    super(model, GraphQLXFBMusicAttachmentMetadata.class);
  }

  public static MusicAttachmentMetadataTree fromModel(@Nullable GraphQLXFBMusicAttachmentMetadata model) {
    return new MusicAttachmentMetadataTree(model);
  }
}
