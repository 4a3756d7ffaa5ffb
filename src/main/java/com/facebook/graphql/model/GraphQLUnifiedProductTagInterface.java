/*
 * Model class for UnifiedProductTagInterface, whose type name is worked out at run time rather
 * than fixed. getTypeName asks the base class when isValidGraphServicesJNIModel() holds and
 * otherwise asks ModelTypeNameResolver. Each copy method wraps this model with
 * ProductTagModelWrapper.fromModel and reads the type name from the wrapper's builder. It asserts
 * that name is non-null and then has GraphQLModelHelper build the copy with that name and the
 * fixed type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.ProductTagModelWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2019581255)
public final class GraphQLUnifiedProductTagInterface extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The name depends on the model's state, so both branches are needed: the base-class value
        // for a valid model and the resolver's answer otherwise.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }

    @DoNotStrip
    public GraphQLUnifiedProductTagInterface(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        ProductTagModelWrapper wrapper = ProductTagModelWrapper.fromModel(this);
        // The copy is labelled with the name the wrapper reports, not a literal, and that name is
        // asserted non-null before any copy is requested; toMutable follows the same three steps
        // in the same order.
        String typeName = GraphQLModelHelper.getBuilderTypeName(wrapper);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.createImmutableCopy(wrapper, GraphQLUnifiedProductTagInterface.class, typeName, -2019581255);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        ProductTagModelWrapper wrapper = ProductTagModelWrapper.fromModel(this);
        String typeName = GraphQLModelHelper.getBuilderTypeName(wrapper);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.createMutableCopy(wrapper, GraphQLUnifiedProductTagInterface.class, typeName, -2019581255);
    }
}
