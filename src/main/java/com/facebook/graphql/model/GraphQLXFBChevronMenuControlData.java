/*
 * Produces frozen or thawed copies of an XFBChevronMenuControlData result.
 * ChevronMenuControlDataHelper.fromModel builds the builder from this model, so this class copies
 * no fields itself. GraphQLModelHelper then finishes the model with the class, name and tag
 * 765115426, which match @ModelIdentity and getTypeName().
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.ChevronMenuControlDataHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 765115426)
public final class GraphQLXFBChevronMenuControlData extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "XFBChevronMenuControlData";
    }

    @DoNotStrip
    public GraphQLXFBChevronMenuControlData(int resultModelVersion, @Nullable int[] immutableValue) {
        super(resultModelVersion, immutableValue);
    }

    @Override
    public final BaseModelWithTree freeze() {
        // Any field to carry over has to be handled inside fromModel, because this call passes the
        // builder straight on.
        return GraphQLModelHelper.freezeBuilder(ChevronMenuControlDataHelper.fromModel(this), GraphQLXFBChevronMenuControlData.class, "XFBChevronMenuControlData", 765115426);
    }

    @Override
    public final BaseModelWithTree thaw() {
        // Builds a new builder rather than sharing one with freeze.
        return GraphQLModelHelper.thawBuilder(ChevronMenuControlDataHelper.fromModel(this), GraphQLXFBChevronMenuControlData.class, "XFBChevronMenuControlData", 765115426);
    }
}
