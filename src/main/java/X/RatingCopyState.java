package X;

import com.facebook.graphql.model.GraphQLRating;

import javax.annotation.Nullable;

public final class RatingCopyState extends GraphQLModelHelper {
  public RatingCopyState(@Nullable GraphQLRating model) {
    super(model, GraphQLRating.class);
  }
}
