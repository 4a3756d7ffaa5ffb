package X;

import com.facebook.graphql.model.GraphQLIInspirationsCategory;

import javax.annotation.Nullable;

public final class InspirationsCategoryBuilder extends GraphQLModelHelper {
  public InspirationsCategoryBuilder(@Nullable GraphQLIInspirationsCategory model) {
    super(model, GraphQLIInspirationsCategory.class);
  }
}
