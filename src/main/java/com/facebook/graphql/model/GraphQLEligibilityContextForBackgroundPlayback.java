/*
 * Model class that copies itself through an EligibilityContextBuilder, constructed from this
 * instance or from null when isValidGraphServicesJNIModel() is false.
 * GraphQLModelHelper.copyFieldsWithTag then receives the builder, this instance and the number
 * -883413170. The builder is built as immutable or mutable under the name
 * EligibilityContextForBackgroundPlayback with tag 1520334619.
 */
package com.facebook.graphql.model;

import X.EligibilityContextBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This class tag, 1520334619, is the one passed to both build calls; the -883413170 given to
 * copyFieldsWithTag is a separate value and is not interchangeable with it.
 */
@ModelIdentity(typeTag = 1520334619)
@GeneratedGraphQL
public final class GraphQLEligibilityContextForBackgroundPlayback extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEligibilityContextForBackgroundPlayback(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        GraphQLEligibilityContextForBackgroundPlayback model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EligibilityContextBuilder eligibilityContextBuilder = new EligibilityContextBuilder(model);
        // copyFieldsWithTag is given this and not the local model, so it receives the instance
        // even when the builder started from null; copyAsMutable repeats the call with the same
        // number.
        GraphQLModelHelper.copyFieldsWithTag(eligibilityContextBuilder, this, -883413170);
        return GraphQLModelHelper.buildImmutable(eligibilityContextBuilder, GraphQLEligibilityContextForBackgroundPlayback.class, "EligibilityContextForBackgroundPlayback", 1520334619);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLEligibilityContextForBackgroundPlayback model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EligibilityContextBuilder eligibilityContextBuilder = new EligibilityContextBuilder(model);
        GraphQLModelHelper.copyFieldsWithTag(eligibilityContextBuilder, this, -883413170);
        return GraphQLModelHelper.buildMutable(eligibilityContextBuilder, GraphQLEligibilityContextForBackgroundPlayback.class, "EligibilityContextForBackgroundPlayback", 1520334619);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "EligibilityContextForBackgroundPlayback";
    }
}
