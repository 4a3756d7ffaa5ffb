package X;

import com.facebook.graphql.model.GraphQLUserSignal;

import javax.annotation.Nullable;

public final class UserSignalWrapper extends GraphQLModelHelper {
  public UserSignalWrapper(@Nullable GraphQLUserSignal model) {
    super(model, GraphQLUserSignal.class);
  }
}
