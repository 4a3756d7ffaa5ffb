package X;

import com.facebook.graphql.model.GraphQLCommunityQABottomSheetAward;

import javax.annotation.Nullable;

public final class CommunityQABottomSheetAwardHelper extends GraphQLModelHelper {
  public CommunityQABottomSheetAwardHelper(@Nullable GraphQLCommunityQABottomSheetAward model) {
    super(model, GraphQLCommunityQABottomSheetAward.class);
  }
}
