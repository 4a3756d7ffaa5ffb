package shared;

import com.facebook.graphql.model.GraphQLSave;

import javax.annotation.Nullable;

public final class SaveWrapper extends GraphQLModelHelper {
  public SaveWrapper(@Nullable GraphQLSave model) {
    super(model, GraphQLSave.class);
  }
}
