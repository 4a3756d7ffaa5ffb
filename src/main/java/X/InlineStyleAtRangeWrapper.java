package X;

import com.facebook.graphql.model.GraphQLInlineStyleAtRange;

import javax.annotation.Nullable;

public final class InlineStyleAtRangeWrapper extends GraphQLModelHelper {
  public InlineStyleAtRangeWrapper(@Nullable GraphQLInlineStyleAtRange model) {
    super(model, GraphQLInlineStyleAtRange.class);
  }

  public static InlineStyleAtRangeWrapper fromModel(@Nullable GraphQLInlineStyleAtRange model) {
    return new InlineStyleAtRangeWrapper(model);
  }
}
