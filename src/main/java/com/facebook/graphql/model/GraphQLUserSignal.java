/*
 * Model class for UserSignal, with a fixed type name. Each copy method seeds a UserSignalWrapper
 * with this model only when isValidGraphServicesJNIModel() holds and calls prepareBuild. It then
 * asks GraphQLModelHelper for an immutable or mutable copy under that name and type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.UserSignalWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1156523689)
public final class GraphQLUserSignal extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "UserSignal";
    }

    @DoNotStrip
    public GraphQLUserSignal(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        // For a model that fails isValidGraphServicesJNIModel(), the wrapper is built from null
        // and nothing in this method hands this model to it.
        GraphQLModelHelper userSignalWrapper = new UserSignalWrapper((isValidGraphServicesJNIModel() ? this : null));
        // Preparation happens before the helper reads the wrapper, in both copy methods.
        userSignalWrapper.prepareBuild();
        return GraphQLModelHelper.createImmutableCopy(userSignalWrapper, GraphQLUserSignal.class, "UserSignal", -1156523689);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        GraphQLModelHelper userSignalWrapper = new UserSignalWrapper((isValidGraphServicesJNIModel() ? this : null));
        userSignalWrapper.prepareBuild();
        return GraphQLModelHelper.createMutableCopy(userSignalWrapper, GraphQLUserSignal.class, "UserSignal", -1156523689);
    }
}
