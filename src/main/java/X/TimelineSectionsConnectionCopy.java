package X;

import com.facebook.graphql.model.GraphQLTimelineSectionsConnection;

import javax.annotation.Nullable;

public final class TimelineSectionsConnectionCopy extends GraphQLModelHelper {
  public TimelineSectionsConnectionCopy(@Nullable GraphQLTimelineSectionsConnection model) {
    super(model, GraphQLTimelineSectionsConnection.class);
  }
}
