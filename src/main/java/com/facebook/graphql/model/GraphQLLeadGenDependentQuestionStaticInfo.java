/*
 * Wraps a LeadGenDependentQuestionStaticInfo GraphQL record and builds its tree model field by
 * field rather than from a tree source. Each conversion creates a builder, copies two fields with
 * copyField and one with copyStringField by numeric key from this object, then passes the builder
 * to GraphQLModelHelper. toTreeModel requests a tree model and toTreeModelCopy requests a copy.
 * The two methods repeat identical steps, so a field added to one must be added to the other.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenDependentQuestionStaticInfoTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1414323348)
public final class GraphQLLeadGenDependentQuestionStaticInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenDependentQuestionStaticInfo(int position, @Nullable int[] values) {
        super(position, values);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // The builder receives this instance as its base only when isValidGraphServicesJNIModel is
        // true and gets null otherwise; the copies below still read from this in both cases.
        GraphQLLeadGenDependentQuestionStaticInfo baseModel = this;
        if (!isValidGraphServicesJNIModel()) {
            baseModel = null;
        }
        LeadGenDependentQuestionStaticInfoTreeBuilder leadGenDependentQuestionStaticInfoTreeBuilder = new LeadGenDependentQuestionStaticInfoTreeBuilder(baseModel);
        // These three keys and their copy methods are repeated exactly in toTreeModelCopy, so keep
        // both lists identical.
        GraphQLModelHelper.copyField(leadGenDependentQuestionStaticInfoTreeBuilder, this, 1265525146);
        GraphQLModelHelper.copyField(leadGenDependentQuestionStaticInfoTreeBuilder, this, 1386692239);
        GraphQLModelHelper.copyStringField(leadGenDependentQuestionStaticInfoTreeBuilder, this, 3373707);
        // The name string and tag -1414323348 equal getTypeName's result and the @ModelIdentity
        // typeTag.
        return GraphQLModelHelper.buildTreeModel(leadGenDependentQuestionStaticInfoTreeBuilder, GraphQLLeadGenDependentQuestionStaticInfo.class, "LeadGenDependentQuestionStaticInfo", -1414323348);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        GraphQLLeadGenDependentQuestionStaticInfo baseModel = this;
        if (!isValidGraphServicesJNIModel()) {
            baseModel = null;
        }
        // Same null-or-this base choice as in toTreeModel.
        LeadGenDependentQuestionStaticInfoTreeBuilder leadGenDependentQuestionStaticInfoTreeBuilder = new LeadGenDependentQuestionStaticInfoTreeBuilder(baseModel);
        GraphQLModelHelper.copyField(leadGenDependentQuestionStaticInfoTreeBuilder, this, 1265525146);
        GraphQLModelHelper.copyField(leadGenDependentQuestionStaticInfoTreeBuilder, this, 1386692239);
        GraphQLModelHelper.copyStringField(leadGenDependentQuestionStaticInfoTreeBuilder, this, 3373707);
        return GraphQLModelHelper.buildTreeModelCopy(leadGenDependentQuestionStaticInfoTreeBuilder, GraphQLLeadGenDependentQuestionStaticInfo.class, "LeadGenDependentQuestionStaticInfo", -1414323348);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenDependentQuestionStaticInfo";
    }
}
