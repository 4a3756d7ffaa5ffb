package X;

import com.facebook.graphql.model.GraphQLGroupNewMemberProfilesConnection;

import javax.annotation.Nullable;

public final class NewMemberProfilesConnectionTreeHelper extends GraphQLModelHelper {
  public NewMemberProfilesConnectionTreeHelper(@Nullable GraphQLGroupNewMemberProfilesConnection model) {
    super(model, GraphQLGroupNewMemberProfilesConnection.class);
  }
}
