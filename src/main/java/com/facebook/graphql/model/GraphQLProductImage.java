/*
 * Converts a product image into immutable or mutable form, copying a single GraphQLImage object
 * field. Each conversion method seeds a ProductImageCopier with this model when
 * isValidGraphServicesJNIModel() is true and with null otherwise. It then adds the image field and
 * builds an instance named "ProductImage" with the tag 1331752677.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProductImageCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1331752677)
public final class GraphQLProductImage extends BaseModelWithTree implements GraphQLModel {
  
  @DoNotStrip
  public GraphQLProductImage(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    ProductImageCopier builder = new ProductImageCopier(isValidGraphServicesJNIModel() ? this : null);
    // The image field is passed with its class and two keys, 100313435 and -1101815724.
    // getMutableModel repeats the same call.
    GraphQLModelHelper.addObjectField(builder, this, GraphQLImage.class, 100313435, -1101815724);
    return GraphQLModelHelper.buildImmutable(builder, GraphQLProductImage.class, "ProductImage", 1331752677);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    ProductImageCopier builder = new ProductImageCopier(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.addObjectField(builder, this, GraphQLImage.class, 100313435, -1101815724);
    return GraphQLModelHelper.buildMutable(builder, GraphQLProductImage.class, "ProductImage", 1331752677);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ProductImage";
  }
}
