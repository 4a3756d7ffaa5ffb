/*
 * Copies a model whose GraphQL type name varies per instance, so the name is carried through the
 * copy instead of being fixed. Both copy methods seed a ShareMenuItemBuilder with this model only
 * when it passes isValidGraphServicesJNIModel. They then copy the type name into the builder,
 * require it to be non-null, and build under that name with the fixed tag. getTypeName uses the
 * same validity check to choose between the inherited name and ModelTypeNameResolver.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.ShareMenuItemBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1928343575)
public final class GraphQLIBaseShareMenuItem extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLIBaseShareMenuItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLIBaseShareMenuItem source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        ShareMenuItemBuilder shareMenuItemBuilder = new ShareMenuItemBuilder(source);
        // copyTypeName returns the name it stored on the builder, and the build below uses that
        // value. The copy therefore keeps the source's own type name rather than a constant.
        String typeName = GraphQLModelHelper.copyTypeName(shareMenuItemBuilder, this);
        // A null name fails here, before any model is built.
        GraphQLAssertions.checkNotNull(typeName);
        result = GraphQLModelHelper.buildWithTree(shareMenuItemBuilder, GraphQLIBaseShareMenuItem.class, typeName, -1928343575);
        return result;
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLIBaseShareMenuItem source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        ShareMenuItemBuilder shareMenuItemBuilder = new ShareMenuItemBuilder(source);
        String typeName = GraphQLModelHelper.copyTypeName(shareMenuItemBuilder, this);
        GraphQLAssertions.checkNotNull(typeName);
        // Mirrors copyWithTree step for step; only the final call yields a flat model instead of a
        // tree-backed one.
        result = GraphQLModelHelper.buildWithoutTree(shareMenuItemBuilder, GraphQLIBaseShareMenuItem.class, typeName, -1928343575);
        return result;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A valid native-backed model reports the name it holds through the superclass. Any other
        // instance gets its name from ModelTypeNameResolver.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolveTypeName(this);
    }
}
