package shared;

import com.facebook.graphql.model.GraphQLScheduledVideoContent;

import javax.annotation.Nullable;

public final class ScheduledVideoContentWrapper extends GraphQLModelHelper {
  public ScheduledVideoContentWrapper(@Nullable GraphQLScheduledVideoContent model) {
    super(model, GraphQLScheduledVideoContent.class);
  }

  public static ScheduledVideoContentWrapper fromModel(@Nullable GraphQLScheduledVideoContent model) {
    return new ScheduledVideoContentWrapper(model);
  }
}
