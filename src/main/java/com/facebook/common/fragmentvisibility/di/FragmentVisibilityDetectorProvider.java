package com.facebook.common.fragmentvisibility.di;

import androidx.fragment.app.Fragment;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.kinject.KInjector;

public class FragmentVisibilityDetectorProvider extends AbstractAssistedProvider<FragmentVisibilityDetector> {
  public FragmentVisibilityDetectorProvider(InjectorLike injectorLike) {
    super(injectorLike);
  }

  public final FragmentVisibilityDetector createDetector(Fragment fragment) {
    return new FragmentVisibilityDetector(new KInjector(this, new int[0]), fragment);
  }
}
