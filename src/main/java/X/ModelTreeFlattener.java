package X;

import com.facebook.graphql.model.GraphQLDynamicItemsData;

import javax.annotation.Nullable;

public final class ModelTreeFlattener extends GraphQLModelHelper {
  public ModelTreeFlattener(@Nullable GraphQLDynamicItemsData model) {
    super(model, GraphQLDynamicItemsData.class);
  }

  public static ModelTreeFlattener flatten(@Nullable GraphQLDynamicItemsData model) {
    return new ModelTreeFlattener(model);
  }
}
