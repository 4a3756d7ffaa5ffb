/*
 * Model object for GroupAskAdminToPostAcceptPendingDialog that builds its flat or tree form by
 * copying fields one at a time instead of calling fillFromModel(). Each conversion creates a
 * GroupAskAdminToPostAcceptPendingDialogBuilder seeded with this, or with null when
 * isValidGraphServicesJNIModel() is false. It copies one model-valued field and one scalar field
 * from this by their integer keys. It then passes the builder to createFlatModel or
 * createTreeModel with the tag -1869465652.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupAskAdminToPostAcceptPendingDialogBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1869465652)
public final class GraphQLGroupAskAdminToPostAcceptPendingDialog extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupAskAdminToPostAcceptPendingDialog(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // Seed for the builder: this when the validity check passes, otherwise null.
        GraphQLGroupAskAdminToPostAcceptPendingDialog graphQLGroupAskAdminToPostAcceptPendingDialog;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupAskAdminToPostAcceptPendingDialog = this;
        } else {
            graphQLGroupAskAdminToPostAcceptPendingDialog = null;
        }
        GroupAskAdminToPostAcceptPendingDialogBuilder groupAskAdminToPostAcceptPendingDialogBuilder = new GroupAskAdminToPostAcceptPendingDialogBuilder(graphQLGroupAskAdminToPostAcceptPendingDialog);
        // this is passed as the source here regardless of which value seeded the builder.
        GraphQLModelHelper.addModelField(groupAskAdminToPostAcceptPendingDialogBuilder, this, -1724546052);
        // The scalar key follows the model key. Both keys are repeated unchanged in getTreeModel
        // so that the two forms carry the same fields.
        GraphQLModelHelper.addScalarField(groupAskAdminToPostAcceptPendingDialogBuilder, this, 110371416);
        // The builder is complete only after both add calls, which is why the factory call comes
        // last.
        return GraphQLModelHelper.createFlatModel(groupAskAdminToPostAcceptPendingDialogBuilder, GraphQLGroupAskAdminToPostAcceptPendingDialog.class, "GroupAskAdminToPostAcceptPendingDialog", -1869465652);
    }

    @Override
    public final BaseModelWithTree getTreeModel() {
        GraphQLGroupAskAdminToPostAcceptPendingDialog graphQLGroupAskAdminToPostAcceptPendingDialog;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupAskAdminToPostAcceptPendingDialog = this;
        } else {
            graphQLGroupAskAdminToPostAcceptPendingDialog = null;
        }
        GroupAskAdminToPostAcceptPendingDialogBuilder groupAskAdminToPostAcceptPendingDialogBuilder = new GroupAskAdminToPostAcceptPendingDialogBuilder(graphQLGroupAskAdminToPostAcceptPendingDialog);
        // Same two keys and the same order as in getFlatModel. Adding a field to one method and
        // not the other would make the flat and tree forms differ.
        GraphQLModelHelper.addModelField(groupAskAdminToPostAcceptPendingDialogBuilder, this, -1724546052);
        GraphQLModelHelper.addScalarField(groupAskAdminToPostAcceptPendingDialogBuilder, this, 110371416);
        return GraphQLModelHelper.createTreeModel(groupAskAdminToPostAcceptPendingDialogBuilder, GraphQLGroupAskAdminToPostAcceptPendingDialog.class, "GroupAskAdminToPostAcceptPendingDialog", -1869465652);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Equal to the name string passed in both factory calls.
        return "GroupAskAdminToPostAcceptPendingDialog";
    }
}
