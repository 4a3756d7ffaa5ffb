package X;

import com.facebook.graphql.model.GraphQLInlineSurveyStoryActionLink;

import javax.annotation.Nullable;

public final class InlineSurveyStoryActionLinkTreeFactory extends GraphQLModelHelper {
  public InlineSurveyStoryActionLinkTreeFactory(@Nullable GraphQLInlineSurveyStoryActionLink model) {
    super(model, GraphQLInlineSurveyStoryActionLink.class);
  }

  public static InlineSurveyStoryActionLinkTreeFactory forModel(@Nullable GraphQLInlineSurveyStoryActionLink model) {
    return new InlineSurveyStoryActionLinkTreeFactory(model);
  }
}
