/*
 * Converts a SnaxExperiencesWrapper model into a flattened tree. Each conversion creates a
 * SnaxExperiencesWrapperTreeBuilder and copies one list field into it. It then asks
 * GraphQLModelHelper for an immutable or a mutable tree with this class's type name and
 * @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SnaxExperiencesWrapperTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1292335403)
public final class GraphQLSnaxExperiencesWrapper extends BaseModelWithTree implements GraphQLModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SnaxExperiencesWrapper";
    }

    @DoNotStrip
    public GraphQLSnaxExperiencesWrapper(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // This model is the builder's source only when isValidGraphServicesJNIModel() is true;
        // otherwise null is passed.
        SnaxExperiencesWrapperTreeBuilder builder = new SnaxExperiencesWrapperTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The only field this class copies is a list, identified by the single key.
        GraphQLModelHelper.copyListField(builder, this, 452094855);
        return GraphQLModelHelper.toImmutableTree(builder, GraphQLSnaxExperiencesWrapper.class, "SnaxExperiencesWrapper", 1292335403);
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        SnaxExperiencesWrapperTreeBuilder builder = new SnaxExperiencesWrapperTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Copies the same list field as toFlatModel; a field copied in only one method would be
        // missing from the other kind of tree.
        GraphQLModelHelper.copyListField(builder, this, 452094855);
        return GraphQLModelHelper.toMutableTree(builder, GraphQLSnaxExperiencesWrapper.class, "SnaxExperiencesWrapper", 1292335403);
    }
}
