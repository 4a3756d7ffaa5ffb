/*
 * Walks from an Android Context to its Activity and searches that activity's support fragments for
 * one of a given class. getActivity unwraps ContextWrapper layers, and findFragment passes its
 * result to getFragments and then runs a depth-first search through each fragment's child
 * fragments.
 */
package com.garvoria.foa.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.infer.annotation.Nullsafe;

import java.util.List;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ContextUtils {
    @Nullable
    public static Activity getActivity(Context context) {
        // A null context, or one that is neither an Activity nor a ContextWrapper, ends the walk
        // with null.
        while (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return (Activity) context;
    }

    @Nullable
    public static <T> T findFragment(Context context, Class<? extends T> cls) {
        List<Fragment> fragments = getFragments(getActivity(context));
        return (fragments == null || fragments.isEmpty()) ? null : findFragmentInList(fragments, cls);
    }

    @Nullable
    private static <T> T findFragmentInList(List<Fragment> list, Class<? extends T> cls) {
        // Scans from the end of the list and tests each fragment before its children, so a match
        // at a later index, or anywhere below it, wins over earlier siblings.
        for (int index = list.size() - 1; index >= 0; index--) {
            Fragment fragment = (Fragment) list.get(index);
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
            T found = findFragmentInList(fragment.getChildFragmentManager().getFragments(), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Nullable
    public static List<Fragment> getFragments(@Nullable Activity activity) {
        return activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager().getFragments() : null;
    }
}
