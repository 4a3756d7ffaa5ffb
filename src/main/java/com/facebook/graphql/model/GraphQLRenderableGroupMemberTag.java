/*
 * Model for the RenderableGroupMemberTag GraphQL type that declares no fields of its own. It
 * reports a fixed type name and builds immutable or mutable copies. Each copy method wraps itself
 * with RenderableGroupMemberTagHelper.from and passes that to the matching GraphQLModelHelper
 * builder, together with its class, its type name and the typeTag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.RenderableGroupMemberTagHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1221470517)
@GeneratedGraphQL
public final class GraphQLRenderableGroupMemberTag extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLRenderableGroupMemberTag(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "RenderableGroupMemberTag";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The last argument equals the @ModelIdentity typeTag above. The type name literal is the
        // one getTypeName returns. The two copy methods differ only in which builder they call.
        return GraphQLModelHelper.buildImmutableCopy(RenderableGroupMemberTagHelper.from(this), GraphQLRenderableGroupMemberTag.class, "RenderableGroupMemberTag", -1221470517);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        return GraphQLModelHelper.buildMutableCopy(RenderableGroupMemberTagHelper.from(this), GraphQLRenderableGroupMemberTag.class, "RenderableGroupMemberTag", -1221470517);
    }
}
