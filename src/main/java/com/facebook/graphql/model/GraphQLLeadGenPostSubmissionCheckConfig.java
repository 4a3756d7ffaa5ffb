/*
 * Converts a LeadGenPostSubmissionCheckConfig model to an immutable or mutable copy. Its one
 * copied field is a list whose element class is GraphQLLeadGenPostSubmissionCheckConfigScreen.
 * That ties this type to the screen type through the element class and typeTag passed to
 * copyListField.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LeadGenPostSubmissionCheckConfigHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 827089475)
public final class GraphQLLeadGenPostSubmissionCheckConfig extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLLeadGenPostSubmissionCheckConfig(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableModel() {
    // As in the other conversions, the helper receives this model only when
    // isValidGraphServicesJNIModel() is true, and null otherwise.
    LeadGenPostSubmissionCheckConfigHelper helper = new LeadGenPostSubmissionCheckConfigHelper(isValidGraphServicesJNIModel() ? this : null);
    // The last argument, -439078972, equals the typeTag that
    // GraphQLLeadGenPostSubmissionCheckConfigScreen declares in @ModelIdentity, so renumbering
    // that type means changing this call in both conversions.
    GraphQLModelHelper.copyListField(helper, this, GraphQLLeadGenPostSubmissionCheckConfigScreen.class, -1434478500, -439078972);
    // Builds with this class's own typeTag, 827089475, not the element's.
    return GraphQLModelHelper.buildImmutable(helper, GraphQLLeadGenPostSubmissionCheckConfig.class, "LeadGenPostSubmissionCheckConfig", 827089475);
  }

  @Override
  public final BaseModelWithTree toMutableModel() {
    LeadGenPostSubmissionCheckConfigHelper helper = new LeadGenPostSubmissionCheckConfigHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyListField(helper, this, GraphQLLeadGenPostSubmissionCheckConfigScreen.class, -1434478500, -439078972);
    return GraphQLModelHelper.buildMutable(helper, GraphQLLeadGenPostSubmissionCheckConfig.class, "LeadGenPostSubmissionCheckConfig", 827089475);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "LeadGenPostSubmissionCheckConfig";
  }
}
