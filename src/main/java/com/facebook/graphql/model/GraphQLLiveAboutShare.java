/*
 * Defines a generated GraphQL model whose type name is worked out at run time rather than fixed.
 * Each copy builds a LiveAboutShareAdapter from this instance, or from null when
 * isValidGraphServicesJNIModel() is false. It then asks GraphQLModelHelper.resolveTypeName for the
 * name, checks that name with GraphQLAssertions.validateTypeName, and passes it to the build call.
 * getTypeName makes the same split: a valid model uses the superclass name, and any other falls
 * back to ModelTypeNameResolver.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.LiveAboutShareAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1274732312)
public final class GraphQLLiveAboutShare extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLiveAboutShare(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithSnapshot() {
        GraphQLLiveAboutShare share = isValidGraphServicesJNIModel() ? this : null;
        LiveAboutShareAdapter forModel = new LiveAboutShareAdapter(share);
        // resolveTypeName receives both the adapter and this, so the name can be found even when
        // the adapter was built from null.
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(forModel, this);
        // The check runs before the build, so the resolved name is validated before it is used.
        GraphQLAssertions.validateTypeName(resolveTypeName);
        return GraphQLModelHelper.buildWithSnapshot(forModel, GraphQLLiveAboutShare.class, resolveTypeName, 1274732312);
    }

    @Override
    public final BaseModelWithTree copyWithoutSnapshot() {
        GraphQLLiveAboutShare share = isValidGraphServicesJNIModel() ? this : null;
        LiveAboutShareAdapter forModel = new LiveAboutShareAdapter(share);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(forModel, this);
        GraphQLAssertions.validateTypeName(resolveTypeName);
        return GraphQLModelHelper.buildWithoutSnapshot(forModel, GraphQLLiveAboutShare.class, resolveTypeName, 1274732312);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        // Reached only when the model fails isValidGraphServicesJNIModel().
        return ModelTypeNameResolver.resolve(this);
    }
}
