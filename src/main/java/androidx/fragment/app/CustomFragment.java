package androidx.fragment.app;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;

/**
 * Wraps every final lifecycle step, including creation, in before- and after-hooks. Unlike the
 * dialog and list variants, it also registers a stop observer.
 */
public class CustomFragment extends Fragment {

    private CustomFragment$1 mStopObserver;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        if (this.mHost == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        } else {
            LayoutInflater inflater = this.mHost.onGetLayoutInflater().cloneInContext(this.mHost.getContext());
            this.getChildFragmentManager();
            LayoutInflaterCompat.setFactory2(inflater, this.mChildFragmentManager.getLayoutInflaterFactory());
            return inflater;
        }
    }

    @Override
    final void performCreate(Bundle bundle) {
        try {
            a();
            super.performCreate(bundle);
        } finally {
            // Runs even if the superclass create step throws.
            a(bundle);
        }
    }

    @Override
    final void performActivityCreated(Bundle bundle) {
        try {
            // The observer is registered only on API 19 and up, because cancelPendingInputEvents
            // exists only from there.
            if (Build.VERSION.SDK_INT >= 19) {
                // Cancels pending input events on the view once the fragment stops.
                if (mStopObserver != null) {
                    this.mLifecycleRegistry.removeObserver(mStopObserver);
                }
                mStopObserver = new CustomFragment$1(this);
                this.mLifecycleRegistry.addObserver(mStopObserver);
            }

            e(bundle);
            super.performActivityCreated(bundle);
        } finally {
            // Runs even when the observer registration or e(bundle) throws.
            f(bundle);
        }
    }

    /**
     * Menu creation is final but has no hooks.
     */
    @Override
    final boolean performCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        return super.performCreateOptionsMenu(menu, inflater);
    }

    @Override
    final void performCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        try {
            d();
            super.performCreateView(inflater, group, bundle);
        } finally {
            // mView is passed as it stands after the superclass step, so it may be null if that step
            // threw or made no view.
            a(inflater, group, bundle, mView);
        }
    }

    @Override
    final void performStart() {
        try {
            f();
            super.performStart();
        } finally {
            h();
        }
    }

    @Override
    final void performResume() {
        try {
            i();
            super.performResume();
        } finally {
            j();
        }
    }

    @Override
    final void performPause() {
        try {
            k();
            super.performPause();
        } finally {
            l();
        }
    }

    /**
     * Unlike the other steps, performStop is protected.
     */
    @Override
    protected final void performStop() {
        try {
            m();
            super.performStop();
        } finally {
            n();
        }
    }

    @Override
    final void performDestroyView() {
        try {
            o();
            super.performDestroyView();
        } finally {
            p();
        }
    }

    @Override
    final void performDestroy() {
        try {
            q();
            super.performDestroy();
        } finally {
            r();
        }
    }

    @Override
    final void performDetach() {
        try {
            // A is the before-hook and s the after-hook for this step.
            A();
            super.performDetach();
        } finally {
            s();
        }
    }

    protected void A() {
    };

    protected void a() {
    };

    public void a(@Nullable Bundle bundle) {

    };

    public void a(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle, @Nullable View rootView) {
    };

    protected void d() {

    };

    public void e(@Nullable Bundle bundle) {

    };

    protected void f() {

    };

    public void f(@Nullable Bundle bundle) {

    }

    public void h() {
    };

    protected void i() {
    };

    public void j() {

    };

    protected void k() {
    };

    public void l() {

    };

    protected void m() {
    };

    public void n() {
    };

    protected void o() {
    };

    public void p() {
    };

    protected void q() {
    };

    public void r() {
    };

    public void s() {
    };



}
