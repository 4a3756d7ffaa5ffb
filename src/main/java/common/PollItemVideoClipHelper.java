package common;

import com.facebook.graphql.model.GraphQLPollItemVideoClip;

import javax.annotation.Nullable;

public final class PollItemVideoClipHelper extends GraphQLModelHelper {
  public PollItemVideoClipHelper(@Nullable GraphQLPollItemVideoClip model) {
    super(model, GraphQLPollItemVideoClip.class);
  }

  public static PollItemVideoClipHelper fromModel(@Nullable GraphQLPollItemVideoClip model) {
    return new PollItemVideoClipHelper(model);
  }
}
