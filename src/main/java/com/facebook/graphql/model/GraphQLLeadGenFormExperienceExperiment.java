/*
 * Wraps a LeadGenFormExperienceExperiment GraphQL record stored as a position and an int array.
 * Both conversions create a tree source from this instance and pass it, with the class, the name
 * and tag 1127008570, to GraphQLModelHelper. toTreeModel calls the plain builder and
 * toTreeModelCopy calls the copy builder.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenFormExperienceExperimentTreeSource;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1127008570)
public final class GraphQLLeadGenFormExperienceExperiment extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenFormExperienceExperiment(int position, @Nullable int[] values) {
        super(position, values);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        return GraphQLModelHelper.buildTreeModel(LeadGenFormExperienceExperimentTreeSource.fromModel(this), GraphQLLeadGenFormExperienceExperiment.class, "LeadGenFormExperienceExperiment", 1127008570);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        return GraphQLModelHelper.buildTreeModelCopy(LeadGenFormExperienceExperimentTreeSource.fromModel(this), GraphQLLeadGenFormExperienceExperiment.class, "LeadGenFormExperienceExperiment", 1127008570);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A fixed name, used unchanged in both conversion calls.
        return "LeadGenFormExperienceExperiment";
    }
}
