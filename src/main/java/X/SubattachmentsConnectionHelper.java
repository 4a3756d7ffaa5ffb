package X;

import com.facebook.graphql.model.GraphQLSubattachmentsConnection;

import javax.annotation.Nullable;

public final class SubattachmentsConnectionHelper extends GraphQLModelHelper {
  public SubattachmentsConnectionHelper(@Nullable GraphQLSubattachmentsConnection model) {
    super(model, GraphQLSubattachmentsConnection.class);
  }
}
