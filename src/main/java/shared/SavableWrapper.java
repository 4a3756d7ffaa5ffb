package shared;

import com.facebook.graphql.model.GraphQLSavable;

import javax.annotation.Nullable;

public final class SavableWrapper extends GraphQLModelHelper {
  public SavableWrapper(@Nullable GraphQLSavable model) {
    super(model, GraphQLSavable.class);
  }

  public static SavableWrapper fromModel(@Nullable GraphQLSavable model) {
    return new SavableWrapper(model);
  }
}
