/*
 * Represents a document element model whose concrete type name is resolved at run time. Both
 * conversions build a helper around this model, or around null when isValidGraphServicesJNIModel()
 * is false. Each then adds the base fields, calls prepare, resolves the type name, asserts it is
 * non-null, and passes it with the @ModelIdentity tag to the immutable or mutable factory.
 */
package com.facebook.graphql.model;

import shared.DocumentElementGraphHelper;
import shared.GraphQLAssertions;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -177132365)
public final class GraphQLDocumentElement extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDocumentElement(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLModelHelper helper = new DocumentElementGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        // The order is fixed: base fields are added before prepare, and the type name is resolved
        // only after prepare. toMutableModel repeats exactly this sequence.
        GraphQLModelHelper.addBaseFields(helper, this);
        helper.prepare();
        String typeName = GraphQLModelHelper.resolveTypeName(helper);
        GraphQLAssertions.assertNonNull(typeName);
        return GraphQLModelHelper.createImmutable(helper, GraphQLDocumentElement.class, typeName, -177132365);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLModelHelper helper = new DocumentElementGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addBaseFields(helper, this);
        helper.prepare();
        String typeName = GraphQLModelHelper.resolveTypeName(helper);
        GraphQLAssertions.assertNonNull(typeName);
        return GraphQLModelHelper.createMutable(helper, GraphQLDocumentElement.class, typeName, -177132365);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returns the superclass tree-backed name when isValidGraphServicesJNIModel() holds and
        // the ModelTypeNameResolver result otherwise, so the result may vary per instance or be
        // null.
        return this.isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolve(this);
    }
}
