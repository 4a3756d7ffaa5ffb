package common;

import com.facebook.graphql.model.GraphQLBackdatedTime;

import javax.annotation.Nullable;

public final class BackdatedTimeHelper extends GraphQLModelHelper {
  public BackdatedTimeHelper(@Nullable GraphQLBackdatedTime model) {
    super(model, GraphQLBackdatedTime.class);
  }
}
