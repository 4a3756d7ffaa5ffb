/*
 * Converts scheduled-video content, whose concrete type name varies, into a tree model or a flat
 * model. getTypeName uses the base class name for a valid JNI model and ModelTypeNameResolver
 * otherwise. Each conversion takes its builder from ScheduledVideoContentWrapper.fromModel(this)
 * and reads the type name from that builder. It asserts the name is not null and then builds with
 * this class and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import shared.GraphQLAssertions;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.ModelTypeNameResolver;
import shared.ScheduledVideoContentWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 82614447)
public final class GraphQLScheduledVideoContent extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLScheduledVideoContent(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Valid JNI models report the name stored in the base class. Any other model goes to the
        // resolver.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        ScheduledVideoContentWrapper builder = ScheduledVideoContentWrapper.fromModel(this);
        // The name passed to the build comes from the builder, not from getTypeName or a literal.
        String typeName = GraphQLModelHelper.typeNameOf(builder);
        // A null name fails here, before any tree model is built.
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLScheduledVideoContent.class, typeName, 82614447);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        ScheduledVideoContentWrapper builder = ScheduledVideoContentWrapper.fromModel(this);
        String typeName = GraphQLModelHelper.typeNameOf(builder);
        // The same assertion guards the flat build.
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLScheduledVideoContent.class, typeName, 82614447);
    }
}
