package X;

import com.facebook.graphql.model.GraphQLXFBActiveNowStatusTrayFeedObject;

import javax.annotation.Nullable;

public final class ActiveNowFeedObjectCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails details;

  public ActiveNowFeedObjectCopier(@Nullable GraphQLXFBActiveNowStatusTrayFeedObject model) {
    super(model, GraphQLXFBActiveNowStatusTrayFeedObject.class);
  }

  public static ActiveNowFeedObjectCopier fromModel(@Nullable GraphQLXFBActiveNowStatusTrayFeedObject model) {
    return new ActiveNowFeedObjectCopier(model);
  }
}
