package shared;

import com.facebook.graphql.model.GraphQLResharesOfContentConnection;

import javax.annotation.Nullable;

public final class ResharesOfContentConnectionWrapper extends GraphQLModelHelper {
  public ResharesOfContentConnectionWrapper(@Nullable GraphQLResharesOfContentConnection model) {
    super(model, GraphQLResharesOfContentConnection.class);
  }
}
