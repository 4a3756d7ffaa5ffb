/*
 * Defines a generated GraphQL model that copies itself through a LiveDestinationInterestAdapter.
 * Each copy builds the adapter from this instance when isValidGraphServicesJNIModel() is true, and
 * from null otherwise. It then calls GraphQLModelHelper.populateEdges and populateScalarField,
 * passing this each time. Last, it builds with the class, the fixed name and the @ModelIdentity
 * tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LiveDestinationInterestAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1999494651)
public final class GraphQLLiveDestinationInterest extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLiveDestinationInterest(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithSnapshot() {
        GraphQLLiveDestinationInterest interest = isValidGraphServicesJNIModel() ? this : null;
        LiveDestinationInterestAdapter forModel = new LiveDestinationInterestAdapter(interest);
        // Both populate calls receive this even when the adapter got null, and both run before
        // either build helper.
        GraphQLModelHelper.populateEdges(forModel, this);
        // The integer argument is repeated unchanged in copyWithoutSnapshot; the two copy methods
        // must pass the same value.
        GraphQLModelHelper.populateScalarField(forModel, this, 3373707);
        return GraphQLModelHelper.buildWithSnapshot(forModel, GraphQLLiveDestinationInterest.class, "LiveDestinationInterest", -1999494651);
    }

    @Override
    public final BaseModelWithTree copyWithoutSnapshot() {
        GraphQLLiveDestinationInterest interest = isValidGraphServicesJNIModel() ? this : null;
        LiveDestinationInterestAdapter forModel = new LiveDestinationInterestAdapter(interest);
        GraphQLModelHelper.populateEdges(forModel, this);
        GraphQLModelHelper.populateScalarField(forModel, this, 3373707);
        // Only this final call differs from copyWithSnapshot.
        return GraphQLModelHelper.buildWithoutSnapshot(forModel, GraphQLLiveDestinationInterest.class, "LiveDestinationInterest", -1999494651);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LiveDestinationInterest";
    }
}
