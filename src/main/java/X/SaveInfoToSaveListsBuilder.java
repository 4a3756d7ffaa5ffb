package X;

import com.facebook.graphql.model.GraphQLStorySaveInfoToSaveListsConnection;

import javax.annotation.Nullable;

public final class SaveInfoToSaveListsBuilder extends GraphQLModelHelper {
  public SaveInfoToSaveListsBuilder(@Nullable GraphQLStorySaveInfoToSaveListsConnection model) {
    super(model, GraphQLStorySaveInfoToSaveListsConnection.class);
  }
}
