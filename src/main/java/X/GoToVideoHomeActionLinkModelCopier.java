package X;

import com.facebook.graphql.model.GraphQLGoToVideoHomeActionLink;

import javax.annotation.Nullable;

public final class GoToVideoHomeActionLinkModelCopier extends GraphQLModelHelper {
  public GoToVideoHomeActionLinkModelCopier(@Nullable GraphQLGoToVideoHomeActionLink model) {
    super(model, GraphQLGoToVideoHomeActionLink.class);
  }
}
