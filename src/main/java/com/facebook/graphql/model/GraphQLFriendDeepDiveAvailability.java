/*
 * Model for the FriendDeepDiveAvailability type. It adds nothing to its base except copying and a
 * fixed type name. Both copy methods prepare a generated copier and hand it to a static helper
 * with this class, the type name and the type tag. The flat and tree variants differ only in the
 * helper they call.
 */
package com.facebook.graphql.model;

import X.FriendDeepDiveAvailabilityCopier;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1801515531)
@GeneratedGraphQL
public final class GraphQLFriendDeepDiveAvailability extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the type tag and the optional field-key array straight to the base class.
     */
    @DoNotStrip
    public GraphQLFriendDeepDiveAvailability(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        // When the JNI validity check fails, the copier is built from null instead of this model.
        GraphQLModelHelper helper = new FriendDeepDiveAvailabilityCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // Keep this name and tag identical to getTypeName and the class annotation's typeTag.
        return GraphQLModelHelper.copyFlatModel(helper, GraphQLFriendDeepDiveAvailability.class, "FriendDeepDiveAvailability", -1801515531);
    }

    @Override
    public final BaseModelWithTree copyTree() {
        GraphQLModelHelper helper = new FriendDeepDiveAvailabilityCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // Same steps as copyFlat, finished by copyTreeModel.
        return GraphQLModelHelper.copyTreeModel(helper, GraphQLFriendDeepDiveAvailability.class, "FriendDeepDiveAvailability", -1801515531);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FriendDeepDiveAvailability";
    }
}
