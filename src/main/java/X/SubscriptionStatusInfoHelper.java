package X;

import com.facebook.graphql.model.GraphQLSubscriptionStatusInfo;

import javax.annotation.Nullable;

public final class SubscriptionStatusInfoHelper extends GraphQLModelHelper {
  public SubscriptionStatusInfoHelper(@Nullable GraphQLSubscriptionStatusInfo model) {
    super(model, GraphQLSubscriptionStatusInfo.class);
  }
}
