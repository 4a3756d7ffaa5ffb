package X;

import com.facebook.graphql.model.GraphQLEntityAtRange;

import javax.annotation.Nullable;

public final class EntityAtRangeBuilder extends GraphQLModelHelper {
  public EntityAtRangeBuilder(@Nullable GraphQLEntityAtRange model) {
    super(model, GraphQLEntityAtRange.class);
  }

  public static EntityAtRangeBuilder fromModel(@Nullable GraphQLEntityAtRange model) {
    return new EntityAtRangeBuilder(model);
  }
}
