package support;

import com.facebook.graphql.model.GraphQLNTComposerAttachmentInfo;

import javax.annotation.Nullable;

public final class NTComposerAttachmentInfoBuilder extends GraphQLModelHelper {
  public NTComposerAttachmentInfoBuilder(@Nullable GraphQLNTComposerAttachmentInfo model) {
    super(model, GraphQLNTComposerAttachmentInfo.class);
  }
}
