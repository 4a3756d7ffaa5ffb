/*
 * Collects scheme filters and joins them into one UriFilter, which can be inverted.
 */
package com.facebook.secure.uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Basic filter builder */
public class UriFilters$BasicBuilder {

  private final List<UriFilter> filters = new ArrayList<UriFilter>(4);
  /**
   * Only build reads this, so callers may set it at any point before building.
   */
  boolean negated = false;

  /**
   * Adds a filter that accepts only the given schemes. Setting negated inverts the built filter.
   */
  public final UriFilters$BasicBuilder addSchemes(String... schemes) {
    return addSchemes(Arrays.asList(schemes));
  }

  public final UriFilters$BasicBuilder addSchemes(Collection<String> schemes) {
    // An empty set is refused, since an allow list with no schemes would reject every URI.
    if (schemes.isEmpty()) {
      throw new IllegalArgumentException("Cannot set 0 schemes");
    }
    filters.add(new BasicUriFilter(schemes));
    return this;
  }

  public final UriFilter build() {
    final UriFilter filter;
    // With no filters the result is matchAll, which accepts every non-null URI; a single filter is
    // returned as is; with more, all are ANDed, so every scheme set must contain the URI's scheme.
    switch (filters.size()) {
      case 0: filter = UriFilters.matchAll; break;
      case 1: filter = filters.get(0); break;
      default:
        filter = new AndUriFilter(filters.toArray(new UriFilter[filters.size()]));
        break;
    }
    // Negation wraps the whole result, so null, which every inner filter here rejects, becomes
    // accepted.
    return negated ? new NotUriFilter(filter) : filter;
  }
}
