/*
 * Copies a LeadGenPostSubmissionCheckScreen model into an immutable or mutable form. Each
 * conversion fills a new helper with two string fields and one general field, each chosen by
 * numeric key. It then builds with the fixed type name and the @ModelIdentity typeTag -865065118.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LeadGenPostSubmissionCheckScreenHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -865065118)
public final class GraphQLLeadGenPostSubmissionCheckScreen extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLLeadGenPostSubmissionCheckScreen(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableModel() {
    // Passes this model to the helper only when isValidGraphServicesJNIModel() is true, and null
    // otherwise.
    LeadGenPostSubmissionCheckScreenHelper helper = new LeadGenPostSubmissionCheckScreenHelper(isValidGraphServicesJNIModel() ? this : null);
    // Keys 3029410 and -1759410662 go through copyStringField and 110371416 goes through
    // copyField. toMutableModel repeats the same three calls in the same order, so the two lists
    // must stay alike.
    GraphQLModelHelper.copyStringField(helper, this, 3029410);
    GraphQLModelHelper.copyStringField(helper, this, -1759410662);
    GraphQLModelHelper.copyField(helper, this, 110371416);
    return GraphQLModelHelper.buildImmutable(helper, GraphQLLeadGenPostSubmissionCheckScreen.class, "LeadGenPostSubmissionCheckScreen", -865065118);
  }

  @Override
  public final BaseModelWithTree toMutableModel() {
    LeadGenPostSubmissionCheckScreenHelper helper = new LeadGenPostSubmissionCheckScreenHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyStringField(helper, this, 3029410);
    GraphQLModelHelper.copyStringField(helper, this, -1759410662);
    GraphQLModelHelper.copyField(helper, this, 110371416);
    return GraphQLModelHelper.buildMutable(helper, GraphQLLeadGenPostSubmissionCheckScreen.class, "LeadGenPostSubmissionCheckScreen", -865065118);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Same literal as the build calls; it does not read the backing model.
    return "LeadGenPostSubmissionCheckScreen";
  }
}
