package X;

import com.facebook.graphql.model.GraphQLStorySaveInfo;

import javax.annotation.Nullable;

public final class StorySaveInfoBuilder extends GraphQLModelHelper {
  public StorySaveInfoBuilder(@Nullable GraphQLStorySaveInfo model) {
    super(model, GraphQLStorySaveInfo.class);
  }

  public static StorySaveInfoBuilder from(@Nullable GraphQLStorySaveInfo model) {
    return new StorySaveInfoBuilder(model);
  }
}
