/*
 * Merges MutableFlattenable and TypeTagModel into one type, adding no methods.
 */
package com.facebook.graphql.modelutil;

import com.facebook.flatbuffers.MutableFlattenable;

public interface FragmentModel extends MutableFlattenable, TypeTagModel {
}
