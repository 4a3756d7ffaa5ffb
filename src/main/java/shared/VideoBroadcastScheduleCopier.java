package shared;

import com.facebook.graphql.model.GraphQLVideoBroadcastSchedule;

import javax.annotation.Nullable;

public final class VideoBroadcastScheduleCopier extends ModelCopier {
  public VideoBroadcastScheduleCopier(@Nullable GraphQLVideoBroadcastSchedule model) {
    super(model, GraphQLVideoBroadcastSchedule.class);
  }

  public static VideoBroadcastScheduleCopier create(@Nullable GraphQLVideoBroadcastSchedule model) {
    return new VideoBroadcastScheduleCopier(model);
  }
}
