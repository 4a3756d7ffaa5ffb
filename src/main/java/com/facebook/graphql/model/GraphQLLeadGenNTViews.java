/*
 * Wraps a LeadGenNTViews GraphQL record and converts it to a tree model with no field-level
 * copying. Each method chooses this object or null as the builder's base, depending on
 * isValidGraphServicesJNIModel. It then calls finishFields and hands the builder to
 * GraphQLModelHelper with the name and tag 1014771250. toTreeModelCopy differs only in calling the
 * copy builder.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenNTViewsTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1014771250)
public final class GraphQLLeadGenNTViews extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenNTViews(int position, @Nullable int[] values) {
        super(position, values);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // The base stays this only for a valid GraphServices JNI model and is null otherwise.
        GraphQLLeadGenNTViews baseModel = this;
        if (!isValidGraphServicesJNIModel()) {
            baseModel = null;
        }
        GraphQLModelHelper leadGenNTViewsTreeBuilder = new LeadGenNTViewsTreeBuilder(baseModel);
        // Nothing is copied before finishFields here, so any field copies added later must come
        // above it.
        leadGenNTViewsTreeBuilder.finishFields();
        return GraphQLModelHelper.buildTreeModel(leadGenNTViewsTreeBuilder, GraphQLLeadGenNTViews.class, "LeadGenNTViews", 1014771250);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        GraphQLLeadGenNTViews baseModel = this;
        if (!isValidGraphServicesJNIModel()) {
            baseModel = null;
        }
        GraphQLModelHelper leadGenNTViewsTreeBuilder = new LeadGenNTViewsTreeBuilder(baseModel);
        leadGenNTViewsTreeBuilder.finishFields();
        // The name and tag equal getTypeName and the @ModelIdentity typeTag.
        return GraphQLModelHelper.buildTreeModelCopy(leadGenNTViewsTreeBuilder, GraphQLLeadGenNTViews.class, "LeadGenNTViews", 1014771250);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenNTViews";
    }
}
