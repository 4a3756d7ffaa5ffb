package X;

import com.facebook.graphql.model.GraphQLIAWLoadingStateExtension;

import javax.annotation.Nullable;

public final class IAWLoadingStateBuilder extends GraphQLModelHelper {
  public IAWLoadingStateBuilder(@Nullable GraphQLIAWLoadingStateExtension model) {
    super(model, GraphQLIAWLoadingStateExtension.class);
  }
}
