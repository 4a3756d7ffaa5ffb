/*
 * Defines a generated GraphQL model that copies itself through a
 * LiveVideoLiveWithEligibilityAdapter. Each copy constructs the adapter from this instance when
 * isValidGraphServicesJNIModel() is true, and from null otherwise. It then fills the adapter from
 * this instance with GraphQLModelHelper.populateCountField followed by populateBoolField. Last, it
 * builds with the class, the fixed name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LiveVideoLiveWithEligibilityAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1577384830)
public final class GraphQLLiveVideoLiveWithEligibility extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLiveVideoLiveWithEligibility(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithSnapshot() {
        // If the validity check fails the adapter starts from null, but the populate calls below
        // still read from this.
        GraphQLLiveVideoLiveWithEligibility eligibility = isValidGraphServicesJNIModel() ? this : null;
        LiveVideoLiveWithEligibilityAdapter forModel = new LiveVideoLiveWithEligibilityAdapter(eligibility);
        // The count call comes first and the bool call second, each with its own integer argument,
        // and both finish before the build helper runs.
        GraphQLModelHelper.populateCountField(forModel, this, 1462773001);
        GraphQLModelHelper.populateBoolField(forModel, this, -57559218);
        return GraphQLModelHelper.buildWithSnapshot(forModel, GraphQLLiveVideoLiveWithEligibility.class, "LiveVideoLiveWithEligibility", 1577384830);
    }

    @Override
    public final BaseModelWithTree copyWithoutSnapshot() {
        GraphQLLiveVideoLiveWithEligibility eligibility = isValidGraphServicesJNIModel() ? this : null;
        LiveVideoLiveWithEligibilityAdapter forModel = new LiveVideoLiveWithEligibilityAdapter(eligibility);
        // Identical to the populate calls in copyWithSnapshot; the integer arguments must match
        // across both methods.
        GraphQLModelHelper.populateCountField(forModel, this, 1462773001);
        GraphQLModelHelper.populateBoolField(forModel, this, -57559218);
        return GraphQLModelHelper.buildWithoutSnapshot(forModel, GraphQLLiveVideoLiveWithEligibility.class, "LiveVideoLiveWithEligibility", 1577384830);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LiveVideoLiveWithEligibility";
    }
}
