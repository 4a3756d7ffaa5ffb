package X;

import com.facebook.graphql.model.GraphQLNeon;

import javax.annotation.Nullable;

public final class NeonBuilder extends GraphQLModelHelper {
  public NeonBuilder(@Nullable GraphQLNeon model) {
    super(model, GraphQLNeon.class);
  }
}
