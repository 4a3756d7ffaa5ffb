/*
 * Gives the element type of the list that GraphQLLeadGenPostSubmissionCheckConfig copies its
 * immutable and mutable conversions. Field setup is delegated to
 * LeadGenPostSubmissionCheckConfigScreenHelper.create(this), and the result then comes from the
 * GraphQLModelHelper build calls.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LeadGenPostSubmissionCheckConfigScreenHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -439078972)
public final class GraphQLLeadGenPostSubmissionCheckConfigScreen extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLLeadGenPostSubmissionCheckConfigScreen(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableModel() {
    // The typeTag -439078972 is also the value the parent config's copyListField passes for its
    // elements, so the two must be changed together.
    return GraphQLModelHelper.buildImmutable(LeadGenPostSubmissionCheckConfigScreenHelper.create(this), GraphQLLeadGenPostSubmissionCheckConfigScreen.class, "LeadGenPostSubmissionCheckConfigScreen", -439078972);
  }

  @Override
  public final BaseModelWithTree toMutableModel() {
    return GraphQLModelHelper.buildMutable(LeadGenPostSubmissionCheckConfigScreenHelper.create(this), GraphQLLeadGenPostSubmissionCheckConfigScreen.class, "LeadGenPostSubmissionCheckConfigScreen", -439078972);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // A fixed literal equal to the name passed in both build calls, so never null.
    return "LeadGenPostSubmissionCheckConfigScreen";
  }
}
