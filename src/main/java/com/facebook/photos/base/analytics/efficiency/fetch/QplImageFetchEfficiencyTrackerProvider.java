package com.facebook.photos.base.analytics.efficiency.fetch;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.photos.base.analytics.efficiency.ImageFetchEfficiencySampler;

@Generated
public class QplImageFetchEfficiencyTrackerProvider extends AbstractAssistedProvider<QplImageFetchEfficiencyTracker> {

  public QplImageFetchEfficiencyTrackerProvider(InjectorLike binder) {
    super(binder);
  }

  public final QplImageFetchEfficiencyTracker create(ImageFetchEfficiencySampler sampler, QplUriRecordManager recordManager) {
    Context prevBackstop = FbInjector.getCurrentContext();
    Context newBackstop = this.getScopeAwareInjector().getContext();
    FbInjector.currentContext.set(newBackstop);
    Ultralight.push(this);
    try {
      return new QplImageFetchEfficiencyTracker(sampler, recordManager);
    }
    finally {
      Ultralight.pop();
      FbInjector.currentContext.set(prevBackstop);
    }
  }
}
