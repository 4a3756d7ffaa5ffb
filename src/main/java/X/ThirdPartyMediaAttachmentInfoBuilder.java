package X;

import com.facebook.graphql.model.GraphQLThirdPartyMediaAttachmentInfo;

import javax.annotation.Nullable;

public final class ThirdPartyMediaAttachmentInfoBuilder extends GraphQLModelHelper {
  public ThirdPartyMediaAttachmentInfoBuilder(@Nullable GraphQLThirdPartyMediaAttachmentInfo model) {
    super(model, GraphQLThirdPartyMediaAttachmentInfo.class);
  }
}
