package X;

import com.facebook.graphql.model.GraphQLIAWExtensionInfoEntry;

import javax.annotation.Nullable;

public final class GraphQLSourceWrapper extends GraphQLModelHelper {
  public GraphQLSourceWrapper(@Nullable GraphQLIAWExtensionInfoEntry model) {
    super(model, GraphQLIAWExtensionInfoEntry.class);
  }

  public static GraphQLSourceWrapper fromModel(@Nullable GraphQLIAWExtensionInfoEntry model) {
    return new GraphQLSourceWrapper(model);
  }
}
