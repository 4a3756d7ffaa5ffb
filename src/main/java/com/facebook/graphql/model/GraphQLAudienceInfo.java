/*
 * Builds flat or tree forms of a GraphQLAudienceInfo with AudienceInfoBuilder. Before building, it
 * adds one object list field whose elements are GraphQLComposerPrivacyGuardrailInfo, and there is
 * no prepare step. The class, "AudienceInfo" and typeTag 410764340 then go to the matching
 * GraphQLModelHelper builder.
 */
package com.facebook.graphql.model;

import X.AudienceInfoBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 410764340)
public final class GraphQLAudienceInfo extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLAudienceInfo(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    // The builder holds null when the validity check fails, while addObjectListField below still
    // reads from this.
    GraphQLAudienceInfo gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    AudienceInfoBuilder helper = new AudienceInfoBuilder(gqlSelf);
    GraphQLModelHelper.addObjectListField(helper, this, GraphQLComposerPrivacyGuardrailInfo.class, 739208140, 1421827619);

    return GraphQLModelHelper.buildFlatModel(helper, GraphQLAudienceInfo.class, "AudienceInfo", 410764340);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    GraphQLAudienceInfo gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    AudienceInfoBuilder helper = new AudienceInfoBuilder(gqlSelf);
    // The field addition is duplicated from toFlatModel, so changes to the list field must be made
    // in both methods.
    GraphQLModelHelper.addObjectListField(helper, this, GraphQLComposerPrivacyGuardrailInfo.class, 739208140, 1421827619);

    return GraphQLModelHelper.buildTreeModel(helper, GraphQLAudienceInfo.class, "AudienceInfo", 410764340);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "AudienceInfo";
  }
}
