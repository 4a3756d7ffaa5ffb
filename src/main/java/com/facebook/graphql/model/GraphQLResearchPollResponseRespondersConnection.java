/*
 * Model for ResearchPollResponseRespondersConnection whose copies go through a
 * ResponseRespondersConnectionHelper with no edges or fields added in this class. Each copy method
 * creates the helper and calls prepare() on it. It then passes the helper to the immutable or
 * mutable builder with this class, its type name and its typeTag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ResponseRespondersConnectionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 458175866)
@GeneratedGraphQL
public final class GraphQLResearchPollResponseRespondersConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLResearchPollResponseRespondersConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ResearchPollResponseRespondersConnection";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The negated test still gives the helper this model when isValidGraphServicesJNIModel()
        // is true and null otherwise. The helper is held as a GraphQLModelHelper.
        GraphQLModelHelper responseRespondersConnectionHelper = new ResponseRespondersConnectionHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Called before the build step so the builder receives a helper that has already been
        // through prepare(). toMutableCopy repeats the same order.
        responseRespondersConnectionHelper.prepare();
        return GraphQLModelHelper.buildImmutableCopy(responseRespondersConnectionHelper, GraphQLResearchPollResponseRespondersConnection.class, "ResearchPollResponseRespondersConnection", 458175866);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLModelHelper responseRespondersConnectionHelper = new ResponseRespondersConnectionHelper(!isValidGraphServicesJNIModel() ? null : this);
        responseRespondersConnectionHelper.prepare();
        return GraphQLModelHelper.buildMutableCopy(responseRespondersConnectionHelper, GraphQLResearchPollResponseRespondersConnection.class, "ResearchPollResponseRespondersConnection", 458175866);
    }
}
