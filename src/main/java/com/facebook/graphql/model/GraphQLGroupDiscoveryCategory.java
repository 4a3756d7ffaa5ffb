/*
 * Model object for GroupDiscoveryCategory that builds its flat or tree form from a single copied
 * scalar field. Each conversion creates a GroupDiscoveryCategoryBuilder seeded with this, or with
 * null when isValidGraphServicesJNIModel() returns false. It adds one scalar field read from this
 * by its integer key. It then passes the builder to createFlatModel or createTreeModel with the
 * name "GroupDiscoveryCategory" and the tag 1365348852.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupDiscoveryCategoryBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1365348852)
public final class GraphQLGroupDiscoveryCategory extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupDiscoveryCategory(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // The builder receives this only after a successful validity check; otherwise it receives
        // null.
        GraphQLGroupDiscoveryCategory graphQLGroupDiscoveryCategory;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupDiscoveryCategory = this;
        } else {
            graphQLGroupDiscoveryCategory = null;
        }
        GroupDiscoveryCategoryBuilder groupDiscoveryCategoryBuilder = new GroupDiscoveryCategoryBuilder(graphQLGroupDiscoveryCategory);
        // Copies just this one scalar field from this; no other field is added before the factory
        // call.
        GraphQLModelHelper.addScalarField(groupDiscoveryCategoryBuilder, this, 3355);
        return GraphQLModelHelper.createFlatModel(groupDiscoveryCategoryBuilder, GraphQLGroupDiscoveryCategory.class, "GroupDiscoveryCategory", 1365348852);
    }

    @Override
    public final BaseModelWithTree getTreeModel() {
        GraphQLGroupDiscoveryCategory graphQLGroupDiscoveryCategory;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupDiscoveryCategory = this;
        } else {
            graphQLGroupDiscoveryCategory = null;
        }
        GroupDiscoveryCategoryBuilder groupDiscoveryCategoryBuilder = new GroupDiscoveryCategoryBuilder(graphQLGroupDiscoveryCategory);
        // Same key as in getFlatModel, so the flat and tree forms carry the same field.
        GraphQLModelHelper.addScalarField(groupDiscoveryCategoryBuilder, this, 3355);
        return GraphQLModelHelper.createTreeModel(groupDiscoveryCategoryBuilder, GraphQLGroupDiscoveryCategory.class, "GroupDiscoveryCategory", 1365348852);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Equal to the name string passed to both factory calls.
        return "GroupDiscoveryCategory";
    }
}
