// Stands in for the secure web view library's callback for a navigation its handler took over.
package com.facebook.secure.securewebview;

public interface UriNavigationCallback {
  void a();
}
