package X;

import com.facebook.graphql.model.GraphQLIceBreakerMessage;

import javax.annotation.Nullable;

public final class IceBreakerMessageWrapper extends GraphQLModelHelper {
  public IceBreakerMessageWrapper(@Nullable GraphQLIceBreakerMessage model) {
    super(model, GraphQLIceBreakerMessage.class);
  }

  public static IceBreakerMessageWrapper fromModel(@Nullable GraphQLIceBreakerMessage model) {
    return new IceBreakerMessageWrapper(model);
  }
}
