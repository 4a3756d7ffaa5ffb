package X;

import com.facebook.graphql.model.GraphQLAudioAsset;

import javax.annotation.Nullable;

public final class AudioAssetWrapper extends GraphQLModelHelper {
  public AudioAssetWrapper(@Nullable GraphQLAudioAsset model) {
    super(model, GraphQLAudioAsset.class);
  }

  public static AudioAssetWrapper wrap(@Nullable GraphQLAudioAsset model) {
    return new AudioAssetWrapper(model);
  }
}
