package X;

import com.facebook.graphql.model.GraphQLRankingSignalItem;

import javax.annotation.Nullable;

public final class RankingSignalCopyState extends GraphQLModelHelper {
  public RankingSignalCopyState(@Nullable GraphQLRankingSignalItem model) {
    super(model, GraphQLRankingSignalItem.class);
  }

  public static RankingSignalCopyState wrap(@Nullable GraphQLRankingSignalItem model) {
    return new RankingSignalCopyState(model);
  }
}
