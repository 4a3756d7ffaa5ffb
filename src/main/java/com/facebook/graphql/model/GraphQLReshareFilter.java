/*
 * Model for the ReshareFilter GraphQL type whose copies go through a ReshareFilterHelper, with no
 * fields added in this class. Each copy method creates the helper and calls prepare(). It then
 * passes the helper to the immutable or mutable builder with this class, its type name and its
 * @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ReshareFilterHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1607974555)
@GeneratedGraphQL
public final class GraphQLReshareFilter extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLReshareFilter(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ReshareFilter";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Despite the negated test, the helper gets this model when isValidGraphServicesJNIModel()
        // is true and null otherwise.
        GraphQLModelHelper reshareFilterHelper = new ReshareFilterHelper(!isValidGraphServicesJNIModel() ? null : this);
        // prepare() precedes the builder call in both copy methods.
        reshareFilterHelper.prepare();
        return GraphQLModelHelper.buildImmutableCopy(reshareFilterHelper, GraphQLReshareFilter.class, "ReshareFilter", 1607974555);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLModelHelper reshareFilterHelper = new ReshareFilterHelper(!isValidGraphServicesJNIModel() ? null : this);
        reshareFilterHelper.prepare();
        return GraphQLModelHelper.buildMutableCopy(reshareFilterHelper, GraphQLReshareFilter.class, "ReshareFilter", 1607974555);
    }
}
