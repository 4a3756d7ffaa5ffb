package X;

import com.facebook.graphql.model.GraphQLThrowbackPermalinkNativeTemplateStoryFeedUnit;

import javax.annotation.Nullable;

public final class ThrowbackPermalinkNativeTemplateStoryFeedUnitCopy extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails tree;

  public ThrowbackPermalinkNativeTemplateStoryFeedUnitCopy(@Nullable GraphQLThrowbackPermalinkNativeTemplateStoryFeedUnit model) {
    super(model, GraphQLThrowbackPermalinkNativeTemplateStoryFeedUnit.class);
  }
}
