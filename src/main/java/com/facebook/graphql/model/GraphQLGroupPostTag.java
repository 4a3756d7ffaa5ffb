/*
 * Declares the GroupPostTag model type and rebuilds it as a tree-backed model. Each build method
 * creates a PostTagTreeHelper on this object, or on null when the JNI-model check fails. It adds
 * the inline fields of this object, then a text field and a scalar field, each by its int key. It
 * then passes the helper, class, type name and tag to GraphQLModelHelper. The cached and uncached
 * methods add the same fields in the same order.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PostTagTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1261774110)
@GeneratedGraphQL
public final class GraphQLGroupPostTag extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupPostTag(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "GroupPostTag";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        GraphQLGroupPostTag source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PostTagTreeHelper postTagTreeHelper = new PostTagTreeHelper(source);
        // Inline fields go in first, ahead of the keyed fields; buildTree keeps this same order.
        GraphQLModelHelper.addInlineFields(postTagTreeHelper, this);
        GraphQLModelHelper.addTextField(postTagTreeHelper, this, -87093038);
        GraphQLModelHelper.addScalarField(postTagTreeHelper, this, 3373707);
        return GraphQLModelHelper.buildCachedModel(postTagTreeHelper, GraphQLGroupPostTag.class, "GroupPostTag", 1261774110);
    }

    @Override
    public final BaseModelWithTree buildTree() {
        GraphQLGroupPostTag source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PostTagTreeHelper postTagTreeHelper = new PostTagTreeHelper(source);
        GraphQLModelHelper.addInlineFields(postTagTreeHelper, this);
        GraphQLModelHelper.addTextField(postTagTreeHelper, this, -87093038);
        // The scalar field key matches the one in buildCachedTree, so both trees hold the same
        // three groups of fields.
        GraphQLModelHelper.addScalarField(postTagTreeHelper, this, 3373707);
        return GraphQLModelHelper.buildModel(postTagTreeHelper, GraphQLGroupPostTag.class, "GroupPostTag", 1261774110);
    }
}
