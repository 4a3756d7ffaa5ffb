package X;

import com.facebook.graphql.model.GraphQLLocalPlace;

import javax.annotation.Nullable;

public final class LocalPlaceDraft extends GraphQLModelHelper {
  public LocalPlaceDraft(@Nullable GraphQLLocalPlace model) {
    super(model, GraphQLLocalPlace.class);
  }
}
