package X;

import com.facebook.graphql.model.GraphQLGroupAskAdminToPostAcceptPendingDialog;

import javax.annotation.Nullable;

public final class GroupAskAdminToPostAcceptPendingDialogBuilder extends GraphQLModelHelper {
  public GroupAskAdminToPostAcceptPendingDialogBuilder(@Nullable GraphQLGroupAskAdminToPostAcceptPendingDialog model) {
    super(model, GraphQLGroupAskAdminToPostAcceptPendingDialog.class);
  }
}
