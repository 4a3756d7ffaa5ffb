package X;

import com.facebook.graphql.model.GraphQLVerifiedVoiceContext;

import javax.annotation.Nullable;

public final class VerifiedVoiceContextWrapper extends GraphQLModelHelper {
  public VerifiedVoiceContextWrapper(@Nullable GraphQLVerifiedVoiceContext model) {
    super(model, GraphQLVerifiedVoiceContext.class);
  }

  public static VerifiedVoiceContextWrapper fromModel(@Nullable GraphQLVerifiedVoiceContext model) {
    return new VerifiedVoiceContextWrapper(model);
  }
}
