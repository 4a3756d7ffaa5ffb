/*
 * Builds an immutable BoostedComponentBoostUnavailableInfo model whose type name is resolved at
 * run time. Each build path gets a helper from
 * BoostedComponentBoostUnavailableInfoHelper.forModel(this), resolves the name from that helper,
 * checks it with GraphQLAssertions.checkNotNull, and passes it to build or buildCopy. getTypeName
 * asks the superclass for a valid JNI model and ModelTypeNameResolver otherwise.
 */
package com.facebook.graphql.model;

import common.BoostedComponentBoostUnavailableInfoHelper;
import common.GraphQLAssertions;
import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * GraphQLBoostUnavailableActionRenderer passes this typeTag, 1537265041, as the child tag of its
 * object field, and the value is also the last argument of both build calls here, so change them
 * together.
 */
@ModelIdentity(typeTag = 1537265041)
@GeneratedGraphQL
public final class GraphQLBoostedComponentBoostUnavailableInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLBoostedComponentBoostUnavailableInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModel() {
        BoostedComponentBoostUnavailableInfoHelper forModel = BoostedComponentBoostUnavailableInfoHelper.forModel(this);
        // The name comes from the helper instead of a fixed literal, and it is checked before
        // build uses it.
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(forModel);
        GraphQLAssertions.checkNotNull(resolveTypeName);
        return GraphQLModelHelper.build(forModel, GraphQLBoostedComponentBoostUnavailableInfo.class, resolveTypeName, 1537265041);
    }

    /**
     * Same factory, name resolution and check as buildModel, ending in buildCopy.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        BoostedComponentBoostUnavailableInfoHelper forModel = BoostedComponentBoostUnavailableInfoHelper.forModel(this);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(forModel);
        GraphQLAssertions.checkNotNull(resolveTypeName);
        return GraphQLModelHelper.buildCopy(forModel, GraphQLBoostedComponentBoostUnavailableInfo.class, resolveTypeName, 1537265041);
    }

    /**
     * The name source depends on whether this is a valid JNI model, and this matches the resolved
     * name used in the build paths.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }
}
