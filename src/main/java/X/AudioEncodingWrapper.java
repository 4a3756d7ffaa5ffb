package X;

import com.facebook.graphql.model.GraphQLAudioEncoding;

import javax.annotation.Nullable;

public final class AudioEncodingWrapper extends GraphQLModelHelper {
  public AudioEncodingWrapper(@Nullable GraphQLAudioEncoding model) {
    super(model, GraphQLAudioEncoding.class);
  }
}
