package shared;

import com.facebook.graphql.model.GraphQLDisplayTimeBlockAppealActionSheet;

import javax.annotation.Nullable;

public final class DisplayTimeBlockAppealActionSheetGraphHelper extends GraphQLModelHelper {
  public DisplayTimeBlockAppealActionSheetGraphHelper(@Nullable GraphQLDisplayTimeBlockAppealActionSheet model) {
    super(model, GraphQLDisplayTimeBlockAppealActionSheet.class);
  }
}
