package X;

import com.facebook.graphql.model.GraphQLWorkMajorEventIcon;

import javax.annotation.Nullable;

public final class WorkMajorEventIconBuilder extends GraphQLModelHelper {
  public WorkMajorEventIconBuilder(@Nullable GraphQLWorkMajorEventIcon model) {
    super(model, GraphQLWorkMajorEventIcon.class);
  }
}
