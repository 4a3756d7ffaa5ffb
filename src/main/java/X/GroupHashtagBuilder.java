package X;

import com.facebook.graphql.model.GraphQLGroupHashtag;

import javax.annotation.Nullable;

public final class GroupHashtagBuilder extends GraphQLModelHelper {
  public GroupHashtagBuilder(@Nullable GraphQLGroupHashtag model) {
    super(model, GraphQLGroupHashtag.class);
  }
}
