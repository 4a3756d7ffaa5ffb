/*
 * Models a GraphQL SwipableAttachmentStyleInfo node and creates immutable or mutable copies. Each
 * copy constructs a SwipableAttachmentStyleInfoCopier and calls prepare() on it with no field
 * copies of its own. It then passes the copier to GraphQLModelHelper along with the class, the
 * type name and the ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SwipableAttachmentStyleInfoCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1100480934)
public final class GraphQLSwipableAttachmentStyleInfo extends BaseModelWithTree
        implements GraphQLModel {

    @DoNotStrip
    public GraphQLSwipableAttachmentStyleInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        // The copier receives null instead of this whenever isValidGraphServicesJNIModel() returns
        // false.
        GraphQLModelHelper copier = new SwipableAttachmentStyleInfoCopier(!isValidGraphServicesJNIModel() ? null : this);
        copier.prepare();
        return GraphQLModelHelper.buildImmutable(copier, GraphQLSwipableAttachmentStyleInfo.class, "SwipableAttachmentStyleInfo", -1100480934);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLModelHelper copier = new SwipableAttachmentStyleInfoCopier(!isValidGraphServicesJNIModel() ? null : this);
        // The order is the same as in copyAsImmutable: prepare() comes before the build call.
        copier.prepare();
        return GraphQLModelHelper.buildMutable(copier, GraphQLSwipableAttachmentStyleInfo.class, "SwipableAttachmentStyleInfo", -1100480934);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SwipableAttachmentStyleInfo";
    }
}
