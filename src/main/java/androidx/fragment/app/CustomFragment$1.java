package androidx.fragment.app;

import android.annotation.TargetApi;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Cancels pending input events on the view when its fragment reaches ON_STOP.
 */
class CustomFragment$1 implements LifecycleEventObserver {
   final CustomFragment a;

   CustomFragment$1(CustomFragment fragment) {
      this.a = fragment;
   }

   @Override
   @TargetApi(19)
   public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      // Other events are ignored. The null check skips stops where the view is not set.
      if (event == Lifecycle.Event.ON_STOP && this.a.mView != null) {
         this.a.mView.cancelPendingInputEvents();
      }

   }
}
