/*
 * Models a GraphQL SwipeableFrame node and turns it into immutable or mutable copies. Each copy
 * method makes a SwipeableFrameCopier and calls prepare(). It then asks GraphQLModelHelper to
 * build the copy from it with this class, the type name and the same tag as the ModelIdentity
 * annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SwipeableFrameCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1505799555)
public final class GraphQLSwipeableFrame extends BaseModelWithTree
        implements GraphQLModel {

    @DoNotStrip
    public GraphQLSwipeableFrame(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        // When isValidGraphServicesJNIModel() is false, the copier is built from null, so this
        // model is not its source.
        GraphQLModelHelper copier = new SwipeableFrameCopier(!isValidGraphServicesJNIModel() ? null : this);
        copier.prepare();
        return GraphQLModelHelper.buildImmutable(copier, GraphQLSwipeableFrame.class, "SwipeableFrame", 1505799555);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLModelHelper copier = new SwipeableFrameCopier(!isValidGraphServicesJNIModel() ? null : this);
        copier.prepare();
        return GraphQLModelHelper.buildMutable(copier, GraphQLSwipeableFrame.class, "SwipeableFrame", 1505799555);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // This is the same string as the one passed to both build calls above.
        return "SwipeableFrame";
    }
}
