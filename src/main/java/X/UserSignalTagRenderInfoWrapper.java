package X;

import com.facebook.graphql.model.GraphQLUserSignalTagRenderInfo;

import javax.annotation.Nullable;

public final class UserSignalTagRenderInfoWrapper extends GraphQLModelHelper {
  public UserSignalTagRenderInfoWrapper(@Nullable GraphQLUserSignalTagRenderInfo model) {
    super(model, GraphQLUserSignalTagRenderInfo.class);
  }
}
