package X;

import com.facebook.graphql.model.GraphQLInlineActivity;

import javax.annotation.Nullable;

public final class InlineActivityWrapper extends GraphQLModelHelper {
  public InlineActivityWrapper(@Nullable GraphQLInlineActivity model) {
    super(model, GraphQLInlineActivity.class);
  }

  public static InlineActivityWrapper fromModel(@Nullable GraphQLInlineActivity model) {
    return new InlineActivityWrapper(model);
  }
}
