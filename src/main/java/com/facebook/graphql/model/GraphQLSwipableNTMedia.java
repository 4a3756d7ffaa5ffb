/*
 * Wraps a GraphQL SwipableNTMedia node and makes immutable or mutable copies of it. Both copy
 * methods build a SwipableNTMediaCopier and prepare it. They pass it, with this class, the type
 * name and the ModelIdentity tag, to buildImmutable or buildMutable on GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SwipableNTMediaCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 20485947)
public final class GraphQLSwipableNTMedia extends BaseModelWithTree
        implements GraphQLModel {

    @DoNotStrip
    public GraphQLSwipableNTMedia(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        // isValidGraphServicesJNIModel() decides whether the copier starts from this or from null.
        // prepare() is called before the copier is handed to the build step.
        GraphQLModelHelper copier = new SwipableNTMediaCopier(!isValidGraphServicesJNIModel() ? null : this);
        copier.prepare();
        return GraphQLModelHelper.buildImmutable(copier, GraphQLSwipableNTMedia.class, "SwipableNTMedia", 20485947);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLModelHelper copier = new SwipableNTMediaCopier(!isValidGraphServicesJNIModel() ? null : this);
        copier.prepare();
        return GraphQLModelHelper.buildMutable(copier, GraphQLSwipableNTMedia.class, "SwipableNTMedia", 20485947);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SwipableNTMedia";
    }
}
