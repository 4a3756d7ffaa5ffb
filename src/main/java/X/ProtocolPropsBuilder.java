package X;

import com.facebook.graphql.model.GraphQLVideoProtocolProps;

import javax.annotation.Nullable;

public final class ProtocolPropsBuilder extends GraphQLModelHelper {
  public ProtocolPropsBuilder(@Nullable GraphQLVideoProtocolProps model) {
    super(model, GraphQLVideoProtocolProps.class);
  }
}
