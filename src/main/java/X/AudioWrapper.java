package X;

import com.facebook.graphql.model.GraphQLAudio;

import javax.annotation.Nullable;

public final class AudioWrapper extends GraphQLModelHelper {
  public AudioWrapper(@Nullable GraphQLAudio model) {
    super(model, GraphQLAudio.class);
  }
}
