/*
 * Wraps one record type as a model that converts to immutable or mutable form. Both conversions
 * use PreferenceSignalsControlButtonDataTree.fromModel(this) to build the tree. They pass it to
 * GraphQLModelHelper with the class, the type name returned by getTypeName and the tag -1640964695
 * that @ModelIdentity declares. The two conversion methods differ only in their final helper call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PreferenceSignalsControlButtonDataTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1640964695)
public final class GraphQLXFBPreferenceSignalsControlButtonData extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards typeTag and fieldKeys, which may be null, directly to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLXFBPreferenceSignalsControlButtonData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        return GraphQLModelHelper.immutableFrom(PreferenceSignalsControlButtonDataTree.fromModel(this), GraphQLXFBPreferenceSignalsControlButtonData.class, "XFBPreferenceSignalsControlButtonData", -1640964695);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBPreferenceSignalsControlButtonData";
    }

    /**
     * Builds the tree exactly as toImmutableModel does, then calls mutableFrom.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        return GraphQLModelHelper.mutableFrom(PreferenceSignalsControlButtonDataTree.fromModel(this), GraphQLXFBPreferenceSignalsControlButtonData.class, "XFBPreferenceSignalsControlButtonData", -1640964695);
    }
}
