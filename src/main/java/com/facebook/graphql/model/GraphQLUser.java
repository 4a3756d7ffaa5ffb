/*
 * Model class for the User type, with a fixed type name. Both copy methods wrap this model with
 * UserWrapper.fromModel and let GraphQLModelHelper build an immutable or mutable copy. They pass
 * this class, the name User and the type tag from the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.UserWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1885602147)
public final class GraphQLUser extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "User";
    }

    @DoNotStrip
    public GraphQLUser(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        // fromModel receives this model whether or not isValidGraphServicesJNIModel() holds,
        // unlike the constructor-seeded wrappers that get null for an invalid model.
        return GraphQLModelHelper.createImmutableCopy(UserWrapper.fromModel(this), GraphQLUser.class, "User", -1885602147);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        return GraphQLModelHelper.createMutableCopy(UserWrapper.fromModel(this), GraphQLUser.class, "User", -1885602147);
    }
}
