/*
 * Tree-backed model node whose type name comes from the tree for a valid GraphServices JNI model
 * and from ModelTypeNameResolver otherwise. Both copy methods seed a CharityBuilder, copy the
 * common fields, then one plain field and one child field chosen by numeric keys, and finally
 * resolve and assert the type name from the builder before building with the ModelIdentity
 * typeTag. No prepare call is made on this builder in either copy method.
 */
package com.facebook.graphql.model;

import X.CharityBuilder;
import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -569523757)
public final class GraphQLCharity extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCharity(final int n, @Nullable final int[] array) {
        super(n, array);
    }
    
    @ImmutableGetter
    @Nullable
    @Override
    public final String getTypeName() {
        // The inherited getter is used only for a valid JNI model; any other model is resolved
        // from its own data.
        if (this.isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolve(this);
    }
    
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        final CharityBuilder charityBuilder = new CharityBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        // Common fields are copied from this model even when the builder was seeded with null.
        GraphQLModelHelper.copyCommon(charityBuilder, this);
        // copyField and copyChildField take numeric field keys; both copy methods use the same two
        // keys, so the immutable and mutable copies carry the same fields.
        GraphQLModelHelper.copyField(charityBuilder, this, 3433103);
        GraphQLModelHelper.copyChildField(charityBuilder, this, 178023924);
        // The name is resolved from the builder after all field copies have run.
        final String resolveTypeName = GraphQLModelHelper.resolveTypeName(charityBuilder);
        // Asserted before building, because the resolved name replaces a fixed string in the build
        // call.
        GraphQLAssertions.assertTypeName(resolveTypeName);
        return GraphQLModelHelper.buildImmutable(charityBuilder, GraphQLCharity.class, resolveTypeName, -569523757);
    }
    
    @Override
    public final BaseModelWithTree toMutableCopy() {
        final CharityBuilder charityBuilder = new CharityBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyCommon(charityBuilder, this);
        GraphQLModelHelper.copyField(charityBuilder, this, 3433103);
        GraphQLModelHelper.copyChildField(charityBuilder, this, 178023924);
        final String resolveTypeName = GraphQLModelHelper.resolveTypeName(charityBuilder);
        GraphQLAssertions.assertTypeName(resolveTypeName);
        // Same steps and keys as toImmutableCopy, ending in buildMutable.
        return GraphQLModelHelper.buildMutable(charityBuilder, GraphQLCharity.class, resolveTypeName, -569523757);
    }
}
