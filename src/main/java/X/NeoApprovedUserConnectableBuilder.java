package X;

import com.facebook.graphql.model.GraphQLNeoApprovedUserConnectable;

import javax.annotation.Nullable;

public final class NeoApprovedUserConnectableBuilder extends GraphQLModelHelper {
  public NeoApprovedUserConnectableBuilder(@Nullable GraphQLNeoApprovedUserConnectable model) {
    super(model, GraphQLNeoApprovedUserConnectable.class);
  }
}
