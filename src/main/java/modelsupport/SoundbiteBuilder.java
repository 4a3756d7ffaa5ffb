package modelsupport;

import com.facebook.graphql.model.GraphQLSoundbite;

import javax.annotation.Nullable;

public final class SoundbiteBuilder extends GraphQLModelHelper {
  public SoundbiteBuilder(@Nullable GraphQLSoundbite model) {
    super(model, GraphQLSoundbite.class);
  }
}
