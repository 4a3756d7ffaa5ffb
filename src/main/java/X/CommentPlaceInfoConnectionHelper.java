package X;

import com.facebook.graphql.model.GraphQLCommentPlaceInfoToPlaceListItemsConnection;

import javax.annotation.Nullable;

public final class CommentPlaceInfoConnectionHelper extends GraphQLModelHelper {
  public CommentPlaceInfoConnectionHelper(@Nullable GraphQLCommentPlaceInfoToPlaceListItemsConnection model) {
    super(model, GraphQLCommentPlaceInfoToPlaceListItemsConnection.class);
  }
}
