package X;

import com.facebook.graphql.model.GraphQLImportantReactorsConnection;

import javax.annotation.Nullable;

public final class ImportantReactorsBuilder extends GraphQLModelHelper {
  public ImportantReactorsBuilder(@Nullable GraphQLImportantReactorsConnection model) {
    super(model, GraphQLImportantReactorsConnection.class);
  }
}
