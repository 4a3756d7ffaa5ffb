package X;

import com.facebook.graphql.model.GraphQLTranslation;

import javax.annotation.Nullable;

public final class TranslationCopy extends GraphQLModelHelper {
  public TranslationCopy(@Nullable GraphQLTranslation model) {
    super(model, GraphQLTranslation.class);
  }
}
