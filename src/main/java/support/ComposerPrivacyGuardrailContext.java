package support;

import com.facebook.graphql.model.GraphQLComposerPrivacyGuardrailInfo;

import javax.annotation.Nullable;

public final class ComposerPrivacyGuardrailContext extends GraphQLModelHelper {
  public ComposerPrivacyGuardrailContext(@Nullable GraphQLComposerPrivacyGuardrailInfo model) {
    super(model, GraphQLComposerPrivacyGuardrailInfo.class);
  }

  public static ComposerPrivacyGuardrailContext fromModel(@Nullable GraphQLComposerPrivacyGuardrailInfo model) {
    return new ComposerPrivacyGuardrailContext(model);
  }
}
