/*
 * Describes the NativeMask model. Each conversion builds a NativeMaskHelper and copies in one
 * single-object field and one object-list field, both typed GraphQLMask3DAsset. It then passes the
 * helper to GraphQLModelHelper with the type name and the @ModelIdentity tag. The mutable and
 * immutable paths repeat the same calls.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.NativeMaskHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -493292361)
public final class GraphQLNativeMask extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLNativeMask(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NativeMask";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // The helper wraps this only when isValidGraphServicesJNIModel() is true; otherwise it is
        // built with null, while the field reads below still use this.
        NativeMaskHelper nativeMaskHelper = new NativeMaskHelper(isValidGraphServicesJNIModel() ? this : null);
        // The single-object and list fields pass the same element class and the same trailing
        // integer; only their field keys differ.
        GraphQLModelHelper.addSingleObjectField(nativeMaskHelper, this, GraphQLMask3DAsset.class, 3143036, -1683307369);
        GraphQLModelHelper.addObjectListField(nativeMaskHelper, this, GraphQLMask3DAsset.class, 2066854973, -1683307369);
        return GraphQLModelHelper.createImmutableModel(nativeMaskHelper, GraphQLNativeMask.class, "NativeMask", -493292361);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        NativeMaskHelper nativeMaskHelper = new NativeMaskHelper(isValidGraphServicesJNIModel() ? this : null);
        // Must add the same two fields as toImmutableModel for the mutable copy to hold the same
        // data.
        GraphQLModelHelper.addSingleObjectField(nativeMaskHelper, this, GraphQLMask3DAsset.class, 3143036, -1683307369);
        GraphQLModelHelper.addObjectListField(nativeMaskHelper, this, GraphQLMask3DAsset.class, 2066854973, -1683307369);
        return GraphQLModelHelper.createMutableModel(nativeMaskHelper, GraphQLNativeMask.class, "NativeMask", -493292361);
    }
}
