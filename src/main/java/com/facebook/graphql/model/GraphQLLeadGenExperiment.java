/*
 * Wraps a LeadGenExperiment GraphQL record and converts it to a tree model. Each method builds a
 * tree builder with this object as base, or null when isValidGraphServicesJNIModel is false. It
 * calls finishFields without copying fields, then passes the builder, class, fixed name and tag
 * 1946877533 to GraphQLModelHelper, which yields either a tree model or a copy.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenExperimentTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1946877533)
public final class GraphQLLeadGenExperiment extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenExperiment(int position, @Nullable int[] values) {
        super(position, values);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // A null base is used whenever this is not a valid GraphServices JNI model.
        GraphQLLeadGenExperiment baseModel = this;
        if (!isValidGraphServicesJNIModel()) {
            baseModel = null;
        }
        GraphQLModelHelper leadGenExperimentTreeBuilder = new LeadGenExperimentTreeBuilder(baseModel);
        // No per-field copies precede finishFields, so the base chosen above is the only data this
        // method gives the builder.
        leadGenExperimentTreeBuilder.finishFields();
        return GraphQLModelHelper.buildTreeModel(leadGenExperimentTreeBuilder, GraphQLLeadGenExperiment.class, "LeadGenExperiment", 1946877533);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        GraphQLLeadGenExperiment baseModel = this;
        if (!isValidGraphServicesJNIModel()) {
            baseModel = null;
        }
        GraphQLModelHelper leadGenExperimentTreeBuilder = new LeadGenExperimentTreeBuilder(baseModel);
        leadGenExperimentTreeBuilder.finishFields();
        // The tag equals the @ModelIdentity typeTag and the name equals getTypeName, which the
        // copy path shares with toTreeModel.
        return GraphQLModelHelper.buildTreeModelCopy(leadGenExperimentTreeBuilder, GraphQLLeadGenExperiment.class, "LeadGenExperiment", 1946877533);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenExperiment";
    }
}
