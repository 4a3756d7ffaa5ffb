package X;

import com.facebook.graphql.model.GraphQLSwipeableFrame;

import javax.annotation.Nullable;

public final class SwipeableFrameCopier extends GraphQLModelHelper {
  public SwipeableFrameCopier(@Nullable GraphQLSwipeableFrame model) {
    super(model, GraphQLSwipeableFrame.class);
  }
}
