package X;

import com.facebook.graphql.model.GraphQLCuratedVideoChannel;

import javax.annotation.Nullable;

public final class CuratedVideoChannelAdapter extends GraphQLModelHelper {
  public CuratedVideoChannelAdapter(@Nullable GraphQLCuratedVideoChannel model) {
    super(model, GraphQLCuratedVideoChannel.class);
  }
}
