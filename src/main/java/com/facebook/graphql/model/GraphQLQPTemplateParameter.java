/*
 * Wraps a tree-backed QPTemplateParameter record whose concrete type name is not fixed. Each copy
 * method fills a builder in three steps: scalars, then plain fields, then the object field keyed
 * by 425739203. It then reads the type name back from the builder, asserts it, and builds the copy
 * under that name with the ModelIdentity tag. getTypeName takes the name from the superclass for a
 * valid JNI model and from ModelTypeNameResolver otherwise.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.QPTemplateParameterBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -443379859)
@GeneratedGraphQL
public final class GraphQLQPTemplateParameter extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLQPTemplateParameter(int id, @Nullable int[] tree) {
        super(id, tree);
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        // Seeded with this instance only when isValidGraphServicesJNIModel() is true, else with
        // null.
        QPTemplateParameterBuilder builder = new QPTemplateParameterBuilder(this.isValidGraphServicesJNIModel()? this: null);
        GraphQLModelHelper.setScalars(builder, this);
        GraphQLModelHelper.setFields(builder, this);
        GraphQLModelHelper.setObjectField(builder, this, 425739203);
        // The name comes from the builder rather than a literal, and it is checked before it
        // reaches the build call.
        String typeName = GraphQLModelHelper.getTypeNameFrom(builder);
        GraphQLAssertions.assertTypeName(typeName);
        return GraphQLModelHelper.buildMinimalModel(builder, GraphQLQPTemplateParameter.class, typeName, -443379859);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        QPTemplateParameterBuilder builder = new QPTemplateParameterBuilder(this.isValidGraphServicesJNIModel()? this: null);
        GraphQLModelHelper.setScalars(builder, this);
        GraphQLModelHelper.setFields(builder, this);
        GraphQLModelHelper.setObjectField(builder, this, 425739203);
        String typeName = GraphQLModelHelper.getTypeNameFrom(builder);
        GraphQLAssertions.assertTypeName(typeName);
        return GraphQLModelHelper.buildMutableModel(builder, GraphQLQPTemplateParameter.class, typeName, -443379859);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return this.isValidGraphServicesJNIModel()? super.getTypeName(): ModelTypeNameResolver.resolveTypeName(this);
    }
}
