/*
 * Model for the FrameTextAssetConnection type. It declares no fields of its own and makes copies
 * through a generated copier. Each copy method builds a copier, has it prepare its fields, and
 * then passes it to a static helper together with this class, the type name and the type tag. The
 * two methods differ only in which helper finishes the copy.
 */
package com.facebook.graphql.model;

import X.FrameTextAssetConnectionCopier;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1657254542)
@GeneratedGraphQL
public final class GraphQLFrameTextAssetConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFrameTextAssetConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        // The copier receives this model only when the JNI validity check passes; otherwise it
        // receives null.
        GraphQLModelHelper helper = new FrameTextAssetConnectionCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // The name and tag passed here must stay in step with getTypeName and the typeTag on the
        // class annotation.
        return GraphQLModelHelper.copyFlatModel(helper, GraphQLFrameTextAssetConnection.class, "FrameTextAssetConnection", 1657254542);
    }

    @Override
    public final BaseModelWithTree copyTree() {
        GraphQLModelHelper helper = new FrameTextAssetConnectionCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // Same three steps as copyFlat, except that copyTreeModel finishes the copy.
        return GraphQLModelHelper.copyTreeModel(helper, GraphQLFrameTextAssetConnection.class, "FrameTextAssetConnection", 1657254542);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FrameTextAssetConnection";
    }
}
