package X;

import com.facebook.graphql.model.GraphQLGroupSnippetsConnection;

import javax.annotation.Nullable;

public final class GroupSnippetsConnectionBuilder extends GraphQLModelHelper {
  public GroupSnippetsConnectionBuilder(@Nullable GraphQLGroupSnippetsConnection model) {
    super(model, GraphQLGroupSnippetsConnection.class);
  }
}
