package support;

import com.facebook.graphql.model.GraphQLMultilingualPostTranslation;

import javax.annotation.Nullable;

public final class MultilingualPostTranslationBuilder extends GraphQLModelHelper {
  public MultilingualPostTranslationBuilder(@Nullable GraphQLMultilingualPostTranslation model) {
    super(model, GraphQLMultilingualPostTranslation.class);
  }

  public static MultilingualPostTranslationBuilder of(@Nullable GraphQLMultilingualPostTranslation model) {
    return new MultilingualPostTranslationBuilder(model);
  }
}
