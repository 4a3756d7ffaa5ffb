package X;

import com.facebook.graphql.model.GraphQLSubscribedLabelNux;

import javax.annotation.Nullable;

public final class SubscribedLabelNuxHelper extends GraphQLModelHelper {
  public SubscribedLabelNuxHelper(@Nullable GraphQLSubscribedLabelNux model) {
    super(model, GraphQLSubscribedLabelNux.class);
  }
}
