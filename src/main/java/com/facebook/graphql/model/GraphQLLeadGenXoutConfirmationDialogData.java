/*
 * Creates immutable and mutable copies of a LeadGenXoutConfirmationDialogData model. Each
 * conversion constructs a LeadGenXoutConfirmationDialogDataHelper and has it copyAllFields. It
 * then passes the helper to the build call with the fixed type name and typeTag 653342566.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LeadGenXoutConfirmationDialogDataHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 653342566)
public final class GraphQLLeadGenXoutConfirmationDialogData extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLLeadGenXoutConfirmationDialogData(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableModel() {
    // The model is passed to the helper only when isValidGraphServicesJNIModel() is true;
    // otherwise null is passed.
    GraphQLModelHelper helper = new LeadGenXoutConfirmationDialogDataHelper(isValidGraphServicesJNIModel() ? this : null);
    // Fills the helper before it is handed to buildImmutable; the mutable path repeats this step
    // in the same place.
    helper.copyAllFields();
    return GraphQLModelHelper.buildImmutable(helper, GraphQLLeadGenXoutConfirmationDialogData.class, "LeadGenXoutConfirmationDialogData", 653342566);
  }

  @Override
  public final BaseModelWithTree toMutableModel() {
    GraphQLModelHelper helper = new LeadGenXoutConfirmationDialogDataHelper(isValidGraphServicesJNIModel() ? this : null);
    helper.copyAllFields();
    return GraphQLModelHelper.buildMutable(helper, GraphQLLeadGenXoutConfirmationDialogData.class, "LeadGenXoutConfirmationDialogData", 653342566);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Same literal as in both build calls, so the name is never null.
    return "LeadGenXoutConfirmationDialogData";
  }
}
