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

    @Override
    public final LayoutInflater b(Bundle bundle) {
        if (this.y == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        } else {
            LayoutInflater inflater = this.y.d().cloneInContext(this.y.c);
            this.X();
            LayoutInflaterCompat.a(inflater, this.z.c);
            return inflater;
        }
    }

    @Override
    final void c(Bundle bundle) {
        try {
            a();
            super.c(bundle);
        } finally {
            // Runs even if the superclass create step throws.
            a(bundle);
        }
    }

    @Override
    final void d(Bundle bundle) {
        try {
            // The observer is registered only on API 19 and up, because cancelPendingInputEvents
            // exists only from there.
            if (Build.VERSION.SDK_INT >= 19) {
                // Cancels pending input events on the view once the fragment stops.
                this.W.a(new CustomFragment$1(this));
            }

            e(bundle);
            super.d(bundle);
        } finally {
            // Runs even when the observer registration or e(bundle) throws.
            f(bundle);
        }
    }

    /**
     * Menu creation is final but has no hooks.
     */
    @Override
    final boolean a(Menu menu, MenuInflater inflater) {
        return super.a(menu, inflater);
    }

    @Override
    final void a(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        try {
            d();
            super.a(inflater, group, bundle);
        } finally {
            // L is passed as it stands after the superclass step, so it may be null if that step
            // threw or made no view.
            a(inflater, group, bundle, L);
        }
    }

    @Override
    final void t() {
        try {
            f();
            super.t();
        } finally {
            h();
        }
    }

    @Override
    final void u() {
        try {
            i();
            super.u();
        } finally {
            j();
        }
    }

    @Override
    final void v() {
        try {
            k();
            super.v();
        } finally {
            l();
        }
    }

    /**
     * Unlike the other steps, w is protected.
     */
    @Override
    protected final void w() {
        try {
            m();
            super.w();
        } finally {
            n();
        }
    }

    @Override
    final void x() {
        try {
            o();
            super.x();
        } finally {
            p();
        }
    }

    @Override
    final void y() {
        try {
            q();
            super.y();
        } finally {
            r();
        }
    }

    @Override
    final void z() {
        try {
            // A is the before-hook and s the after-hook for this step.
            A();
            super.z();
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
