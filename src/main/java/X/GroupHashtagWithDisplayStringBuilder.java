package X;

import com.facebook.graphql.model.GraphQLGroupHashtagWithDisplayString;

import javax.annotation.Nullable;

public final class GroupHashtagWithDisplayStringBuilder extends GraphQLModelHelper {
  public GroupHashtagWithDisplayStringBuilder(@Nullable GraphQLGroupHashtagWithDisplayString model) {
    super(model, GraphQLGroupHashtagWithDisplayString.class);
  }
}
