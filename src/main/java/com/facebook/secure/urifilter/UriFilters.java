/*
 * Builds URI filters from scheme lists: each add call stores one allow-list scheme filter, and
 * build joins them with AND, then negates the result if requested.
 */
package com.facebook.secure.urifilter;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class UriFilters {
  private UriFilters() {}

  /**
   * An AND with no children, so it accepts every non-null URI.
   */
  public static final UriFilter ALLOW_ALL = new AndUriFilter();

  public static class BasicBuilder {
    private final List<UriFilter> filters = new ArrayList<>(4);
    /**
     * Must be set before build, which then returns the negation.
     */
    public boolean negated = false;

    public final BasicBuilder addSchemes(String... schemes) {
      return addSchemeCollection(Arrays.asList(schemes));
    }

    public final BasicBuilder addSchemeCollection(Collection<String> schemes) {
      // An empty allow list would reject every URI, so this throws instead.
      if (schemes.isEmpty()) {
        throw new IllegalArgumentException("Cannot set 0 schemes");
      }

      filters.add(new BasicUriFilter(schemes));
      return this;
    }

    public final UriFilter build() {
      final int numFilters = filters.size();
      final UriFilter filter;
      // An empty builder yields ALLOW_ALL, and a single filter is returned unwrapped.
      switch (numFilters) {
        case 0:
          filter = ALLOW_ALL;
          break;
        case 1:
          filter = filters.get(0);
          break;
        default:
          filter = new AndUriFilter(filters.toArray(new UriFilter[numFilters]));
      }

      if (negated) {
        return filter.negate();
      }
      return filter;
    }
  }
}
