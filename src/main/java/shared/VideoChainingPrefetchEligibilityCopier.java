package shared;

import com.facebook.graphql.model.GraphQLVideoChainingPrefetchEligibility;

import javax.annotation.Nullable;

public final class VideoChainingPrefetchEligibilityCopier extends ModelCopier {
  public VideoChainingPrefetchEligibilityCopier(@Nullable GraphQLVideoChainingPrefetchEligibility model) {
    super(model, GraphQLVideoChainingPrefetchEligibility.class);
  }
}
