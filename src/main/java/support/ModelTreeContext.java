package support;

import com.facebook.graphql.model.GraphQLComposedBlockWithEntities;

import javax.annotation.Nullable;

public final class ModelTreeContext extends GraphQLModelHelper {
  public ModelTreeContext(@Nullable GraphQLComposedBlockWithEntities model) {
    super(model, GraphQLComposedBlockWithEntities.class);
  }

  public static ModelTreeContext fromModel(@Nullable GraphQLComposedBlockWithEntities model) {
    return new ModelTreeContext(model);
  }
}
