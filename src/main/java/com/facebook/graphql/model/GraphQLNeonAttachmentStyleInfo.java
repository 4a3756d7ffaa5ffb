/*
 * Model for the NeonAttachmentStyleInfo GraphQL type with no fields to copy. Each conversion
 * creates a NeonAttachmentStyleInfoBuilder from this instance or from null, calls finishBuild, and
 * then asks GraphQLModelHelper for an immutable or a mutable tree under a fixed type name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.NeonAttachmentStyleInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -54167734)
public final class GraphQLNeonAttachmentStyleInfo extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the identity and the nullable raw field type array straight to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLNeonAttachmentStyleInfo(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() { return "NeonAttachmentStyleInfo"; }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        // This instance is handed to the builder only when it is a valid backed model; otherwise
        // the builder gets null.
        final GraphQLNeonAttachmentStyleInfo model = isValidGraphServicesJNIModel()? this: null;
        final GraphQLModelHelper b = new NeonAttachmentStyleInfoBuilder(model);

        // finishBuild must come before the helper consumes the builder.
        b.finishBuild();
        return GraphQLModelHelper.buildImmutableTree(b, GraphQLNeonAttachmentStyleInfo.class, "NeonAttachmentStyleInfo", -54167734);
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        // These are the same steps as toImmutableTree, and only the build call differs.
        final GraphQLNeonAttachmentStyleInfo model = isValidGraphServicesJNIModel()? this: null;
        final GraphQLModelHelper b = new NeonAttachmentStyleInfoBuilder(model);

        b.finishBuild();
        return GraphQLModelHelper.buildMutableTree(b, GraphQLNeonAttachmentStyleInfo.class, "NeonAttachmentStyleInfo", -54167734);
    }
}
