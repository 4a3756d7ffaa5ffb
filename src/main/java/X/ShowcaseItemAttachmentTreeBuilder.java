package X;

import com.facebook.graphql.model.GraphQLShowcaseItemAttachment;

import javax.annotation.Nullable;

public final class ShowcaseItemAttachmentTreeBuilder extends GraphQLModelHelper {
  public ShowcaseItemAttachmentTreeBuilder(@Nullable GraphQLShowcaseItemAttachment model) {
    super(model, GraphQLShowcaseItemAttachment.class);
  }
}
