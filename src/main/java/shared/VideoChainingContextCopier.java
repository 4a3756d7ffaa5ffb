package shared;

import com.facebook.graphql.model.GraphQLVideoChainingContext;

import javax.annotation.Nullable;

public final class VideoChainingContextCopier extends ModelCopier {
  public VideoChainingContextCopier(@Nullable GraphQLVideoChainingContext model) {
    super(model, GraphQLVideoChainingContext.class);
  }
}
