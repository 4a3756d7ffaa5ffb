package shared;

import com.facebook.graphql.model.GraphQLRnRStoryMoreInfo;

import javax.annotation.Nullable;

public final class RnRStoryMoreInfoWrapper extends GraphQLModelHelper {
  public RnRStoryMoreInfoWrapper(@Nullable GraphQLRnRStoryMoreInfo model) {
    super(model, GraphQLRnRStoryMoreInfo.class);
  }

  public static RnRStoryMoreInfoWrapper fromModel(@Nullable GraphQLRnRStoryMoreInfo model) {
    return new RnRStoryMoreInfoWrapper(model);
  }
}
