package X;

import com.facebook.graphql.model.GraphQLLikersOfContentConnection;

import javax.annotation.Nullable;

public final class LikersOfContentConnectionAdapter extends GraphQLModelHelper {
  public LikersOfContentConnectionAdapter(@Nullable GraphQLLikersOfContentConnection model) {
    super(model, GraphQLLikersOfContentConnection.class);
  }
}
