package X;

import com.facebook.graphql.model.GraphQLGroupFeedback;

import javax.annotation.Nullable;

public final class GroupFeedbackHelper extends GraphQLModelHelper {
  public GroupFeedbackHelper(@Nullable GraphQLGroupFeedback model) {
    super(model, GraphQLGroupFeedback.class);
  }

  public static GroupFeedbackHelper create(@Nullable GraphQLGroupFeedback model) {
    return new GroupFeedbackHelper(model);
  }
}
