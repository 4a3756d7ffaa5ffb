/*
 * Read-only model of one promotion action: a dismiss flag, an int limit, and nullable title text
 * and URL.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * AUTO-GENERATED FILE. Do not modify.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@GeneratedGraphQL
@ThreadSafe
public interface OCQPAction extends GraphQLModel {
	public boolean isDismissPromotion();
	public int getLimit();
	@Nullable
	public String getTitleText();
	@Nullable
	public String getUrl();
}
