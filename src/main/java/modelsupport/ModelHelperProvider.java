package modelsupport;

import com.facebook.graphql.model.GraphQLEvent;

import javax.annotation.Nullable;

public final class ModelHelperProvider extends GraphQLModelHelper {
  public ModelHelperProvider(@Nullable GraphQLEvent model) {
    super(model, GraphQLEvent.class);
  }

  public static ModelHelperProvider create(@Nullable GraphQLEvent model) {
    return new ModelHelperProvider(model);
  }
}
