package com.facebook.photos.base.analytics.efficiency.fetch;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;

@Generated
public class QplUriRecordManagerProvider extends AbstractAssistedProvider<QplUriRecordManager> {

  public QplUriRecordManagerProvider(InjectorLike binder) {
    super(binder);
  }

  public final QplUriRecordManager create(String key) {
    Context prevBackstop = FbInjector.getCurrentContext();
    Context newBackstop = this.getScopeAwareInjector().getContext();
    FbInjector.currentContext.set(newBackstop);
    Ultralight.push(this);
    try {
      return new QplUriRecordManager(key);
    }
    finally {
      Ultralight.pop();
      FbInjector.currentContext.set(prevBackstop);
    }
  }
}
