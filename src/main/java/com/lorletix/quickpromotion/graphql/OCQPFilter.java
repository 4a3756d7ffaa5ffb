/*
 * Declares a read-only filter model: a required flag, a nullable name, a nullable value holding
 * one OCQPParameter, and a list of extra data entries, each pairing a nullable key with an
 * OCQPParameter.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * AUTO-GENERATED FILE. Do not modify.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@GeneratedGraphQL
@ThreadSafe
public interface OCQPFilter extends GraphQLModel {
	public boolean isRequired();
	/**
	 * The list is not declared nullable, unlike name and value.
	 */
	public ImmutableList<? extends OCQPFilter.ExtraDatas> getExtraDatas();
	@Nullable
	public String getName();
	@Nullable
	public OCQPFilter.Value getValue();
	@GeneratedGraphQL
	@ThreadSafe
	public interface ExtraDatas extends GraphQLModel {
		@Nullable
		public String getKey();
		public OCQPParameter getParameter();
	}
	@GeneratedGraphQL
	@ThreadSafe
	public interface Value extends GraphQLModel {
		public OCQPParameter getParameter();
	}
}
