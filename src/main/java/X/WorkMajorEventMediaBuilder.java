package X;

import com.facebook.graphql.model.GraphQLWorkMajorEventMedia;

import javax.annotation.Nullable;

public final class WorkMajorEventMediaBuilder extends GraphQLModelHelper {
  public WorkMajorEventMediaBuilder(@Nullable GraphQLWorkMajorEventMedia model) {
    super(model, GraphQLWorkMajorEventMedia.class);
  }
}
