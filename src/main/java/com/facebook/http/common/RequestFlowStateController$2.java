/*
 * Supplies, on each get(), a view of the set from the wrapped provider that keeps only the
 * elements the predicate accepts. Guava's Sets.filter returns a live view, not a copy.
 */
package com.facebook.http.common;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Provider;

class RequestFlowStateController$2 implements Provider {
    final Provider provider;
    final Predicate predicate;

    RequestFlowStateController$2(final Provider provider, final Predicate predicate) {
        this.provider = provider;
        this.predicate = predicate;
    }

    @Override
    public Object get() {
        return Sets.filter((Set<Object>)this.provider.get(), this.predicate);
    }
}
