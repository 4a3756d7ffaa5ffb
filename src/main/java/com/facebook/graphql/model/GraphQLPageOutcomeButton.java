/*
 * Converts a PageOutcomeButton model to immutable or mutable form by copying its single int field
 * into a new builder and building the chosen variant. The two methods differ only in their final
 * build call.
 */
package com.facebook.graphql.model;

import common.GraphQLModelHelper;
import common.PageOutcomeButtonBuilder;
import common.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1837833931)
@GeneratedGraphQL
public final class GraphQLPageOutcomeButton extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageOutcomeButton";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // The source passed to the builder is this model when the JNI validity check passes, and
        // null when it fails.
        PageOutcomeButtonBuilder builder = new PageOutcomeButtonBuilder(isValidGraphServicesJNIModel() ? this : null);
        // An int field is copied with copyIntField, whereas string and boolean fields in the other
        // models use their own copy helpers.
        GraphQLModelHelper.copyIntField(builder, this, 358888159);
        // The tag and name passed here must match @ModelIdentity and getTypeName.
        return GraphQLModelHelper.toImmutableModel(builder, GraphQLPageOutcomeButton.class, "PageOutcomeButton", -1837833931);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        PageOutcomeButtonBuilder builder = new PageOutcomeButtonBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyIntField(builder, this, 358888159);
        return GraphQLModelHelper.toMutableModel(builder, GraphQLPageOutcomeButton.class, "PageOutcomeButton", -1837833931);
    }

    @DoNotStrip
    public GraphQLPageOutcomeButton(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
