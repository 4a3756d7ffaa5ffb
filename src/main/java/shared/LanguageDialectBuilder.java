package shared;

import com.facebook.graphql.model.GraphQLLanguageDialect;

import javax.annotation.Nullable;

public final class LanguageDialectBuilder extends ModelBuilder {
  public LanguageDialectBuilder(@Nullable GraphQLLanguageDialect model) {
    super(model, GraphQLLanguageDialect.class);
  }
}
