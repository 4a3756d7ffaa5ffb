/*
 * Public class whose only member is an element-less nested annotation, FileInfoValidation.
 */
package com.facebook.graphql.model.deserializer;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FeedTreeDeserializerUtils {

  public @interface FileInfoValidation {}
}
