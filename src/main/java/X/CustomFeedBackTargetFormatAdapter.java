package X;

import com.facebook.graphql.model.GraphQLCustomFeedBackTargetFormat;

import javax.annotation.Nullable;

public final class CustomFeedBackTargetFormatAdapter extends GraphQLModelHelper {
  public CustomFeedBackTargetFormatAdapter(@Nullable GraphQLCustomFeedBackTargetFormat model) {
    super(model, GraphQLCustomFeedBackTargetFormat.class);
  }

  public static CustomFeedBackTargetFormatAdapter from(@Nullable GraphQLCustomFeedBackTargetFormat model) {
    return new CustomFeedBackTargetFormatAdapter(model);
  }
}
