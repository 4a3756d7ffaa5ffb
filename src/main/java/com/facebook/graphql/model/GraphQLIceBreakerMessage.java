/*
 * Copies an IceBreakerMessage model by wrapping it with IceBreakerMessageWrapper.fromModel and
 * passing the wrapper to GraphQLModelHelper's tree or flat build. The name and tag used equal
 * those of getTypeName and @ModelIdentity. There is no validity check or per-field copying here;
 * the copy receives whatever the wrapper exposes.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.IceBreakerMessageWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1894372869)
public final class GraphQLIceBreakerMessage extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLIceBreakerMessage(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        return GraphQLModelHelper.buildWithTree(IceBreakerMessageWrapper.fromModel(this), GraphQLIceBreakerMessage.class, "IceBreakerMessage", 1894372869);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        // Flat counterpart of copyWithTree; every argument other than the build method is the
        // same.
        return GraphQLModelHelper.buildWithoutTree(IceBreakerMessageWrapper.fromModel(this), GraphQLIceBreakerMessage.class, "IceBreakerMessage", 1894372869);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "IceBreakerMessage";
    }
}
