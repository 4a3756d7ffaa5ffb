/*
 * Tree-backed model with no fields of its own. Both copy methods construct a
 * TimelineAppCollectionMembershipStateInfoCopy, seeded with this model or with null, prepare it,
 * and build a new instance through a static GraphQLModelHelper call. No separate field-copy step
 * runs, and the two methods differ only in buildModel versus buildModelWithFlags.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TimelineAppCollectionMembershipStateInfoCopy;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -634626141)
public final class GraphQLTimelineAppCollectionMembershipStateInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTimelineAppCollectionMembershipStateInfo(int _modelVersionNumber, @Nullable int[] _cursor) {
        super(_modelVersionNumber, _cursor);
    }

    @Override
    public final BaseModelWithTree copyModel() {
        // The declared type is GraphQLModelHelper, which compiles only because the copy class is a
        // subtype of it. The constructor argument is the only source handed to the copy.
        GraphQLModelHelper modelCopy = new TimelineAppCollectionMembershipStateInfoCopy(isValidGraphServicesJNIModel() ? this : null);
        // prepare is called before buildModel, in the same order as in copyModelWithFlags.
        modelCopy.prepare();
        // The string and tag repeat getTypeName and the @ModelIdentity typeTag.
        return GraphQLModelHelper.buildModel(modelCopy, GraphQLTimelineAppCollectionMembershipStateInfo.class, "TimelineAppCollectionMembershipStateInfo", -634626141);
    }

    @Override
    public final BaseModelWithTree copyModelWithFlags() {
        GraphQLModelHelper modelCopy = new TimelineAppCollectionMembershipStateInfoCopy(isValidGraphServicesJNIModel() ? this : null);
        modelCopy.prepare();
        // This uses the same class, name and tag as copyModel, built with flags.
        return GraphQLModelHelper.buildModelWithFlags(modelCopy, GraphQLTimelineAppCollectionMembershipStateInfo.class, "TimelineAppCollectionMembershipStateInfo", -634626141);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "TimelineAppCollectionMembershipStateInfo";
    }
}
