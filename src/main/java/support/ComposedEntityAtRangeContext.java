package support;

import com.facebook.graphql.model.GraphQLComposedEntityAtRange;

import javax.annotation.Nullable;

public final class ComposedEntityAtRangeContext extends GraphQLModelHelper {
  public ComposedEntityAtRangeContext(@Nullable GraphQLComposedEntityAtRange model) {
    super(model, GraphQLComposedEntityAtRange.class);
  }

  public static ComposedEntityAtRangeContext fromModel(@Nullable GraphQLComposedEntityAtRange model) {
    return new ComposedEntityAtRangeContext(model);
  }
}
