package X;

import com.facebook.graphql.model.GraphQLInlineActivitiesConnection;

import javax.annotation.Nullable;

public final class InlineActivitiesBuilder extends GraphQLModelHelper {
  public InlineActivitiesBuilder(@Nullable GraphQLInlineActivitiesConnection model) {
    super(model, GraphQLInlineActivitiesConnection.class);
  }
}
