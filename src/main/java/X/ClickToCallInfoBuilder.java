package X;

import com.facebook.graphql.model.GraphQLClickToCallInfo;

import javax.annotation.Nullable;

public final class ClickToCallInfoBuilder extends GraphQLModelHelper {
  public ClickToCallInfoBuilder(@Nullable GraphQLClickToCallInfo model) {
    super(model, GraphQLClickToCallInfo.class);
  }

  public static ClickToCallInfoBuilder create(@Nullable GraphQLClickToCallInfo model) {
    return new ClickToCallInfoBuilder(model);
  }
}
