/*
 * Copies an ImportantReactorsConnection model through an ImportantReactorsBuilder. Each copy
 * method seeds the builder with this model only when it passes isValidGraphServicesJNIModel. It
 * then copies one list field whose elements are GraphQLActor models, and builds a tree-backed or
 * flat copy under the fixed name and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.ImportantReactorsBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1723273906)
public final class GraphQLImportantReactorsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLImportantReactorsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLImportantReactorsConnection source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            // The list copy below reads from this model itself, so it runs the same way with or
            // without a builder source.
            source = null;
        }
        ImportantReactorsBuilder importantReactorsBuilder = new ImportantReactorsBuilder(source);
        // The list key 104993457 also appears in GraphQLInlineActivitiesConnection with a
        // different element class. The key alone therefore does not fix the element type; the
        // class and the tag 482887193 passed alongside it do.
        GraphQLModelHelper.copyModelListField(importantReactorsBuilder, this, GraphQLActor.class, 104993457, 482887193);
        result = GraphQLModelHelper.buildWithTree(importantReactorsBuilder, GraphQLImportantReactorsConnection.class, "ImportantReactorsConnection", -1723273906);
        return result;
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLImportantReactorsConnection source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        ImportantReactorsBuilder importantReactorsBuilder = new ImportantReactorsBuilder(source);
        // Same list copy as in copyWithTree. A change to the key, class or tag has to be made in
        // both methods.
        GraphQLModelHelper.copyModelListField(importantReactorsBuilder, this, GraphQLActor.class, 104993457, 482887193);
        result = GraphQLModelHelper.buildWithoutTree(importantReactorsBuilder, GraphQLImportantReactorsConnection.class, "ImportantReactorsConnection", -1723273906);
        return result;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ImportantReactorsConnection";
    }
}
