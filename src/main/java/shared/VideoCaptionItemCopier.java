package shared;

import com.facebook.graphql.model.GraphQLVideoCaptionItem;

import javax.annotation.Nullable;

public final class VideoCaptionItemCopier extends ModelCopier {
  public VideoCaptionItemCopier(@Nullable GraphQLVideoCaptionItem model) {
    super(model, GraphQLVideoCaptionItem.class);
  }
}
