// Stand-in for Play services' OnCompleteListener: told when a service call's Task finishes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
  void onComplete(Task<T> task);
}
