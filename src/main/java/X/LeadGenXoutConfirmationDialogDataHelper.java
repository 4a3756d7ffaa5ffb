package X;

import com.facebook.graphql.model.GraphQLLeadGenXoutConfirmationDialogData;

import javax.annotation.Nullable;

public final class LeadGenXoutConfirmationDialogDataHelper extends GraphQLModelHelper {
  public LeadGenXoutConfirmationDialogDataHelper(@Nullable GraphQLLeadGenXoutConfirmationDialogData model) {
    super(model, GraphQLLeadGenXoutConfirmationDialogData.class);
  }
}
