// Stands in for the secure web view library's navigation handler: URIs its filters accept go to its callback.
package com.facebook.secure.securewebview;

import android.net.Uri;

import com.facebook.secure.urifilter.UriFilter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class WebViewUriHandler {
  private final List<UriFilter> filters;
  @Nullable private final UriNavigationCallback callback;

  WebViewUriHandler(List<UriFilter> filters, @Nullable UriNavigationCallback callback) {
    this.filters = filters;
    this.callback = callback;
  }

  public static Builder a() {
    return new Builder();
  }

  /** True when a filter accepts the URI, after the callback has been told. */
  public boolean handle(@Nullable Uri uri) {
    for (UriFilter filter : filters) {
      if (filter.accept(uri)) {
        if (callback != null) {
          callback.a();
        }
        return true;
      }
    }
    return false;
  }

  public static class Builder {
    @Nullable public UriNavigationCallback a;
    private final List<UriFilter> filters = new ArrayList<>();

    public Builder a(UriFilter filter) {
      filters.add(filter);
      return this;
    }

    public WebViewUriHandler a() {
      return new WebViewUriHandler(new ArrayList<>(filters), a);
    }
  }
}
