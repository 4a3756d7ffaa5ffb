/*
 * Wraps each fragment lifecycle step from create to detach with before and after hooks, while
 * options-menu creation passes straight through. Each wrapped step runs the before hook, then the
 * superclass step, then the after hook from a finally block, so the after hook runs even when an
 * earlier call throws. On API 19 and up, the activity-created step also registers an observer on
 * the fragment's lifecycle that cancels the view's pending input events at ON_STOP. Before adding
 * it, the step removes any observer it added earlier, so the field tracks only one. The inflater
 * is always cloned from the host and given the child manager's factory.
 */
package androidx.fragment.app;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class CustomFragment extends Fragment {

    /**
     * Holds the observer from the last activity-created step so that a later call can remove it
     * before adding a new one.
     */
    private CancelInputOnStopObserver mStopObserver;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        if (this.mHost == null) {
            // The host must be attached first; unlike the dialog fragment, there is no branch that
            // uses the superclass inflater.
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        } else {
            LayoutInflater inflater = this.mHost.onGetLayoutInflater().cloneInContext(this.mHost.getContext());
            // Called for its effect only, because the next line reads the mChildFragmentManager
            // field rather than this return value.
            this.getChildFragmentManager();
            LayoutInflaterCompat.setFactory2(inflater, this.mChildFragmentManager.getLayoutInflaterFactory());
            return inflater;
        }
    }

    @Override
    final void performCreate(Bundle bundle) {
        try {
            // The before hook runs first, so a throw there skips the superclass create but still
            // reaches afterCreate.
            beforeCreate();
            super.performCreate(bundle);
        } finally {
            afterCreate(bundle);
        }
    }

    @Override
    final void performActivityCreated(Bundle bundle) {
        try {
            // cancelPendingInputEvents exists only from API 19, so older versions register no
            // observer.
            if (Build.VERSION.SDK_INT >= 19) {
                // Cancels pending input events on the view once the fragment stops.
                if (mStopObserver != null) {
                    // Without this removal, a second activity-created call would leave two
                    // observers on the registry.
                    this.mLifecycleRegistry.removeObserver(mStopObserver);
                }
                mStopObserver = new CancelInputOnStopObserver(this);
                this.mLifecycleRegistry.addObserver(mStopObserver);
            }

            beforeActivityCreated(bundle);
            super.performActivityCreated(bundle);
        } finally {
            // Runs even when the observer registration or beforeActivityCreated(bundle) throws.
            afterActivityCreated(bundle);
        }
    }

    @Override
    final boolean performCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Options-menu creation has no hooks; declaring it final keeps subclasses from overriding
        // it.
        return super.performCreateOptionsMenu(menu, inflater);
    }

    @Override
    final void performCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        try {
            beforeCreateView();
            super.performCreateView(inflater, group, bundle);
        } finally {
            // mView is passed as it stands after the superclass step, so it may be null if that step
            // threw or made no view.
            afterCreateView(inflater, group, bundle, mView);
        }
    }

    @Override
    final void performStart() {
        try {
            beforeStart();
            super.performStart();
        } finally {
            afterStart();
        }
    }

    @Override
    final void performResume() {
        try {
            beforeResume();
            super.performResume();
        } finally {
            afterResume();
        }
    }

    @Override
    final void performPause() {
        try {
            beforePause();
            super.performPause();
        } finally {
            afterPause();
        }
    }

    /**
     * Unlike the other steps, performStop is protected.
     */
    @Override
    protected final void performStop() {
        try {
            beforeStop();
            super.performStop();
        } finally {
            afterStop();
        }
    }

    @Override
    final void performDestroyView() {
        try {
            beforeDestroyView();
            super.performDestroyView();
        } finally {
            afterDestroyView();
        }
    }

    @Override
    final void performDestroy() {
        try {
            beforeDestroy();
            super.performDestroy();
        } finally {
            afterDestroy();
        }
    }

    @Override
    final void performDetach() {
        try {
            beforeDetach();
            super.performDetach();
        } finally {
            afterDetach();
        }
    }

    /**
     * All hooks are empty by default, so subclasses override only the ones they need.
     */
    protected void beforeDetach() {
    };

    protected void beforeCreate() {
    };

    public void afterCreate(@Nullable Bundle bundle) {

    };

    public void afterCreateView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle, @Nullable View rootView) {
    };

    protected void beforeCreateView() {

    };

    /**
     * beforeActivityCreated is public, unlike the other before hooks. It, afterCreate and
     * afterActivityCreated receive the saved-state bundle, which may be null.
     */
    public void beforeActivityCreated(@Nullable Bundle bundle) {

    };

    protected void beforeStart() {

    };

    public void afterActivityCreated(@Nullable Bundle bundle) {

    }

    public void afterStart() {
    };

    protected void beforeResume() {
    };

    public void afterResume() {

    };

    protected void beforePause() {
    };

    public void afterPause() {

    };

    protected void beforeStop() {
    };

    public void afterStop() {
    };

    protected void beforeDestroyView() {
    };

    public void afterDestroyView() {
    };

    protected void beforeDestroy() {
    };

    public void afterDestroy() {
    };

    public void afterDetach() {
    };

    /**
     * Cancels pending input events on the view when its fragment reaches ON_STOP.
     */
    static class CancelInputOnStopObserver implements LifecycleEventObserver {
       /**
        * The fragment's mView is read at each event, so the current view is used rather than the
        * view at registration time.
        */
       final CustomFragment fragment;

       CancelInputOnStopObserver(CustomFragment fragment) {
          this.fragment = fragment;
       }

       @Override
       @TargetApi(19)
       public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
          // Other events are ignored. The null check skips stops where the view is not set.
          if (event == Lifecycle.Event.ON_STOP && this.fragment.mView != null) {
             this.fragment.mView.cancelPendingInputEvents();
          }

       }
    }
}
