/*
 * Model class for UserSignalTagRenderInfo, with a fixed type name. The copy methods construct a
 * UserSignalTagRenderInfoWrapper, seeded with this model when isValidGraphServicesJNIModel() holds
 * and with null otherwise. They call prepareBuild on it and pass it to GraphQLModelHelper, which
 * builds an immutable or mutable copy under the fixed name and type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.UserSignalTagRenderInfoWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1094705788)
public final class GraphQLUserSignalTagRenderInfo extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "UserSignalTagRenderInfo";
    }

    @DoNotStrip
    public GraphQLUserSignalTagRenderInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        // The seed is this model or null; this method supplies no other source of data to the
        // wrapper.
        GraphQLModelHelper userSignalTagRenderInfoWrapper = new UserSignalTagRenderInfoWrapper((isValidGraphServicesJNIModel() ? this : null));
        // prepareBuild comes before createImmutableCopy here and before createMutableCopy in
        // toMutable, so the helper always receives a prepared wrapper.
        userSignalTagRenderInfoWrapper.prepareBuild();
        return GraphQLModelHelper.createImmutableCopy(userSignalTagRenderInfoWrapper, GraphQLUserSignalTagRenderInfo.class, "UserSignalTagRenderInfo", 1094705788);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        GraphQLModelHelper userSignalTagRenderInfoWrapper = new UserSignalTagRenderInfoWrapper((isValidGraphServicesJNIModel() ? this : null));
        userSignalTagRenderInfoWrapper.prepareBuild();
        return GraphQLModelHelper.createMutableCopy(userSignalTagRenderInfoWrapper, GraphQLUserSignalTagRenderInfo.class, "UserSignalTagRenderInfo", 1094705788);
    }
}
