package common;

import com.facebook.graphql.model.GraphQLPostTranslatability;

import javax.annotation.Nullable;

public final class PostTranslatabilityHelper extends GraphQLModelHelper {
  public PostTranslatabilityHelper(@Nullable GraphQLPostTranslatability model) {
    super(model, GraphQLPostTranslatability.class);
  }

  public static PostTranslatabilityHelper fromModel(@Nullable GraphQLPostTranslatability model) {
    return new PostTranslatabilityHelper(model);
  }
}
