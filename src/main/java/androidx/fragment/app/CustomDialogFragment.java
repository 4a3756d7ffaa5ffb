package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;

/**
 * Runs a protected before-hook and a public after-hook around most final lifecycle steps. The
 * hooks do nothing by default.
 */
public class CustomDialogFragment extends DialogFragment {

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Outside dialog mode the inflater is built the way a plain fragment does it.
        if (getShowsDialog()) {
            return super.onGetLayoutInflater(bundle);
        } else if (this.mHost == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        } else {
            LayoutInflater inflater = this.mHost.onGetLayoutInflater().cloneInContext(this.mHost.getContext());
            this.getChildFragmentManager();
            LayoutInflaterCompat.setFactory2(inflater, this.mChildFragmentManager.getLayoutInflaterFactory());
            return inflater;
        }
    }

    /**
     * The create and activity-created steps are final pass-throughs with no hooks.
     */
    @Override
    final void performCreate(Bundle bundle) {
        super.performCreate(bundle);
    }

    @Override
    final void performActivityCreated(Bundle bundle) {
        super.performActivityCreated(bundle);
    }

    @Override
    final void performCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        try {
            I_();
            super.performCreateView(inflater, group, bundle);
        } finally {
            // The after-hook runs in finally, so it also runs when the superclass throws; rootView
            // may then be null.
            a(inflater, group, bundle, mView);
        }
    }

    @Override
    final void performStart() {
        try {
            d();
            super.performStart();
        } finally {
            f();
        }
    }

    @Override
    final void performResume() {
        try {
            h();
            super.performResume();
        } finally {
            i();
        }
    }

    @Override
    final void performPause() {
        try {
            j();
            super.performPause();
        } finally {
            k();
        }
    }

    @Override
    final void performStop() {
        try {
            l();
            super.performStop();
        } finally {
            m();
        }
    }

    @Override
    final void performDestroyView() {
        try {
            n();
            super.performDestroyView();
        } finally {
            o();
        }
    }

    @Override
    final void performDestroy() {
        try {
            p();
            super.performDestroy();
        } finally {
            q();
        }
    }

    @Override
    final void performDetach() {
        // Here s is the before-hook and r the after-hook, the reverse of the letter order in the
        // other pairs.
        try {
            s();
            super.performDetach();
        } finally {
            r();
        }
    }

    /**
     * Subclasses override these hooks rather than the final lifecycle steps.
     */
    protected void I_() {};

    public void a(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle, @Nullable View rootView) {};

    protected void d() {};

    public void f() {};

    protected void h() {};

    public void i() {};

    protected void j() {};

    public void k() {};

    protected void l() {};

    public void m() {};

    protected void n() {};

    public void o() {};

    protected void p() {};

    public void q() {};

    public void r() {};

    protected void s() {};
}
