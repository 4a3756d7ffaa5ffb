/*
 * Makes immutable or mutable copies of a LeadGenPhoneNumberValidationExemption model. Each
 * conversion builds a new helper and copies one field through copyIntField and one through
 * copyField. It then passes the helper to buildImmutable or buildMutable with the fixed type name
 * and the @ModelIdentity typeTag -1376756022.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LeadGenPhoneNumberValidationExemptionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1376756022)
public final class GraphQLLeadGenPhoneNumberValidationExemption extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLLeadGenPhoneNumberValidationExemption(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableModel() {
    // This model is handed to the helper only when isValidGraphServicesJNIModel() is true;
    // otherwise the helper is created with null.
    LeadGenPhoneNumberValidationExemptionHelper helper = new LeadGenPhoneNumberValidationExemptionHelper(isValidGraphServicesJNIModel() ? this : null);
    // Each key goes through a different copy method, with 1159980532 using the int variant.
    // toMutableModel repeats the same keys in the same order, so an added or removed field must
    // change both methods.
    GraphQLModelHelper.copyIntField(helper, this, 1159980532);
    GraphQLModelHelper.copyField(helper, this, 1481071862);
    return GraphQLModelHelper.buildImmutable(helper, GraphQLLeadGenPhoneNumberValidationExemption.class, "LeadGenPhoneNumberValidationExemption", -1376756022);
  }

  @Override
  public final BaseModelWithTree toMutableModel() {
    LeadGenPhoneNumberValidationExemptionHelper helper = new LeadGenPhoneNumberValidationExemptionHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyIntField(helper, this, 1159980532);
    GraphQLModelHelper.copyField(helper, this, 1481071862);
    return GraphQLModelHelper.buildMutable(helper, GraphQLLeadGenPhoneNumberValidationExemption.class, "LeadGenPhoneNumberValidationExemption", -1376756022);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Matches the name given to both build calls and is never null.
    return "LeadGenPhoneNumberValidationExemption";
  }
}
