package X;

import com.facebook.graphql.model.GraphQLEntity;

import javax.annotation.Nullable;

public final class EntityBuilder extends GraphQLModelHelper {
  public EntityBuilder(@Nullable GraphQLEntity model) {
    super(model, GraphQLEntity.class);
  }

  public static EntityBuilder fromModel(@Nullable GraphQLEntity model) {
    return new EntityBuilder(model);
  }
}
