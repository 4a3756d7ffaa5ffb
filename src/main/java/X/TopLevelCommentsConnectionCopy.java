package X;

import com.facebook.graphql.model.GraphQLTopLevelCommentsConnection;

import javax.annotation.Nullable;

public final class TopLevelCommentsConnectionCopy extends GraphQLModelHelper {
  public TopLevelCommentsConnectionCopy(@Nullable GraphQLTopLevelCommentsConnection model) {
    super(model, GraphQLTopLevelCommentsConnection.class);
  }

  public static TopLevelCommentsConnectionCopy from(@Nullable GraphQLTopLevelCommentsConnection model) {
    return new TopLevelCommentsConnectionCopy(model);
  }
}
