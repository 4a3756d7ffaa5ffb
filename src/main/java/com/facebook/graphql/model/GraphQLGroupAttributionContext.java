/*
 * Model object for GroupAttributionContext that can produce a flat or a tree model of itself. Each
 * conversion builds a GroupAttributionContextBuilder from this, or from null when
 * isValidGraphServicesJNIModel() is false. It fills the builder with fillFromModel() and gives it
 * to the GraphQLModelHelper factory with the class, the name "GroupAttributionContext" and the tag
 * -340998193 from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupAttributionContextBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -340998193)
public final class GraphQLGroupAttributionContext extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupAttributionContext(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // The builder receives this only when the validity check passes; in every other case it
        // receives null.
        GraphQLGroupAttributionContext graphQLGroupAttributionContext;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupAttributionContext = this;
        } else {
            graphQLGroupAttributionContext = null;
        }
        GraphQLModelHelper groupAttributionContextBuilder = new GroupAttributionContextBuilder(graphQLGroupAttributionContext);
        // fillFromModel() must run before createFlatModel so the factory gets a populated builder.
        groupAttributionContextBuilder.fillFromModel();
        return GraphQLModelHelper.createFlatModel(groupAttributionContextBuilder, GraphQLGroupAttributionContext.class, "GroupAttributionContext", -340998193);
    }

    @Override
    public final BaseModelWithTree getTreeModel() {
        GraphQLGroupAttributionContext graphQLGroupAttributionContext;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupAttributionContext = this;
        } else {
            graphQLGroupAttributionContext = null;
        }
        // Same setup as in getFlatModel; only the final factory call differs.
        GraphQLModelHelper groupAttributionContextBuilder = new GroupAttributionContextBuilder(graphQLGroupAttributionContext);
        groupAttributionContextBuilder.fillFromModel();
        return GraphQLModelHelper.createTreeModel(groupAttributionContextBuilder, GraphQLGroupAttributionContext.class, "GroupAttributionContext", -340998193);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Must equal the name used in both factory calls.
        return "GroupAttributionContext";
    }
}
