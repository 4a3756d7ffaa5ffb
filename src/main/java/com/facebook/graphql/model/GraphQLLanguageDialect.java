/*
 * Copies a language-dialect model through its builder, with this model as the builder's source
 * only when it is a valid JNI model and null otherwise. Each copy method transfers one int field
 * and one string field, each named by an int key, then finishes with ModelBuilder.build or
 * buildNonStrict. getTypeName returns the fixed name, which both builds also receive with the tag
 * 1554779868.
 */
package com.facebook.graphql.model;

import shared.LanguageDialectBuilder;
import shared.ModelBuilder;
import shared.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1554779868)
@GeneratedGraphQL
public final class GraphQLLanguageDialect extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLLanguageDialect(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        LanguageDialectBuilder builder = new LanguageDialectBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The int and string copies use the same two keys in both copy methods; a key changed in
        // only one method would make the two kinds of copy carry different fields.
        ModelBuilder.copyIntField(builder, this, 134243535);
        ModelBuilder.copyStringField(builder, this, 3373707);
        // The name and tag here must match getTypeName and @ModelIdentity.
        return ModelBuilder.build(builder, GraphQLLanguageDialect.class, "LanguageDialect", 1554779868);
    }

    @Override
    public final BaseModelWithTree copyWithTreeNonStrict() {
        LanguageDialectBuilder builder = new LanguageDialectBuilder(isValidGraphServicesJNIModel() ? this : null);
        ModelBuilder.copyIntField(builder, this, 134243535);
        ModelBuilder.copyStringField(builder, this, 3373707);
        // Only the build call differs from copyWithTree.
        return ModelBuilder.buildNonStrict(builder, GraphQLLanguageDialect.class, "LanguageDialect", 1554779868);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "LanguageDialect";
    }
}
