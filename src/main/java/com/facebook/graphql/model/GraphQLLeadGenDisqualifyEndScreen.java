/*
 * Wraps a LeadGenDisqualifyEndScreen GraphQL record and converts it to a tree model without
 * copying any individual fields. Each conversion picks this object or null as the builder's base,
 * depending on isValidGraphServicesJNIModel. It then calls finishFields on the builder and passes
 * the result to GraphQLModelHelper with the fixed name and tag -564245669. The two methods differ
 * only in the final helper call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenDisqualifyEndScreenTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -564245669)
public final class GraphQLLeadGenDisqualifyEndScreen extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenDisqualifyEndScreen(int position, @Nullable int[] values) {
        super(position, values);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // A model that is not a valid GraphServices JNI model gives the builder a null base
        // instead of this.
        GraphQLLeadGenDisqualifyEndScreen baseModel = this;
        if (!isValidGraphServicesJNIModel()) {
            baseModel = null;
        }
        GraphQLModelHelper leadGenDisqualifyEndScreenTreeBuilder = new LeadGenDisqualifyEndScreenTreeBuilder(baseModel);
        // No field copies come before this call, so the constructor argument is the only input
        // this method supplies; any copies added later belong above finishFields.
        leadGenDisqualifyEndScreenTreeBuilder.finishFields();
        return GraphQLModelHelper.buildTreeModel(leadGenDisqualifyEndScreenTreeBuilder, GraphQLLeadGenDisqualifyEndScreen.class, "LeadGenDisqualifyEndScreen", -564245669);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        GraphQLLeadGenDisqualifyEndScreen baseModel = this;
        if (!isValidGraphServicesJNIModel()) {
            baseModel = null;
        }
        GraphQLModelHelper leadGenDisqualifyEndScreenTreeBuilder = new LeadGenDisqualifyEndScreenTreeBuilder(baseModel);
        leadGenDisqualifyEndScreenTreeBuilder.finishFields();
        // The copy path repeats the same steps and changes only the helper entry point.
        return GraphQLModelHelper.buildTreeModelCopy(leadGenDisqualifyEndScreenTreeBuilder, GraphQLLeadGenDisqualifyEndScreen.class, "LeadGenDisqualifyEndScreen", -564245669);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenDisqualifyEndScreen";
    }
}
