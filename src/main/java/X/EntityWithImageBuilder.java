package X;

import com.facebook.graphql.model.GraphQLEntityWithImage;

import javax.annotation.Nullable;

public final class EntityWithImageBuilder extends GraphQLModelHelper {
  public EntityWithImageBuilder(@Nullable GraphQLEntityWithImage model) {
    super(model, GraphQLEntityWithImage.class);
  }

  public static EntityWithImageBuilder fromModel(@Nullable GraphQLEntityWithImage model) {
    return new EntityWithImageBuilder(model);
  }
}
