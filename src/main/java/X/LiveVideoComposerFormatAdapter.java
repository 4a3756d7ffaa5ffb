package X;

import com.facebook.graphql.model.GraphQLLiveVideoComposerFormat;

import javax.annotation.Nullable;

public final class LiveVideoComposerFormatAdapter extends GraphQLModelHelper {
  public LiveVideoComposerFormatAdapter(@Nullable GraphQLLiveVideoComposerFormat model) {
    super(model, GraphQLLiveVideoComposerFormat.class);
  }
}
