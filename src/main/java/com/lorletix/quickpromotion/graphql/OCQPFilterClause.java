/*
 * Declares a filter clause model: a nullable clause type from
 * GraphQLQuickPromotionFilterClauseType and a list of Filters wrappers, each of which yields one
 * OCQPFilter through getFilter.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;
import com.lorletix.graphql.oculus.enums.GraphQLQuickPromotionFilterClauseType;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * AUTO-GENERATED FILE. Do not modify.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@GeneratedGraphQL
@ThreadSafe
public interface OCQPFilterClause extends GraphQLModel {
	/**
	 * The clause type may be null, so callers must handle its absence before switching on it.
	 */
	@Nullable
	public GraphQLQuickPromotionFilterClauseType getClauseType();
	public ImmutableList<? extends OCQPFilterClause.Filters> getFilters();
	@GeneratedGraphQL
	@ThreadSafe
	public interface Filters extends GraphQLModel {
		public OCQPFilter getFilter();
	}
}
