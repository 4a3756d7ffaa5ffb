package com.facebook.surfaces.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmittedDataTest {
  final List<String> fetched = new ArrayList<>();

  class Source extends Emitter.EmitterDelegate<String, Void> {
    @Override
    public void onFetch() {
      fetched.add("fetch");
      emitter.emit("v" + fetched.size());
    }
  }

  class Props extends DataFetchProps {
    Props() {
      super("feed");
    }

    @Override
    public DataFetchProps withContext(Context context, Bundle bundle) {
      return this;
    }

    @Override
    public Bundle toBundle() {
      return new Bundle();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> DataFetch<T> createFetch(final DataContext context) {
      return (DataFetch<T>) new DataFetch<String>() {
        @Override
        public Data<String> getData() {
          return EmittedData.create(context, new Source(), "feed");
        }
      };
    }
  }

  static class Recorder implements Data.Observer<String> {
    final List<String> seen = new ArrayList<>();

    @Override
    public void onValue(String value) {
      seen.add("value:" + value);
    }

    @Override
    public void onUpdate(String value) {
      seen.add("update:" + value);
    }
  }

  private static void idle() {
    shadowOf(HandlerUtils.looper).idle();
  }

  @Test
  public void cleanupDeactivatesTheEmitter() {
    Source source = new Source();
    Data<String> data = EmittedData.create(
        new DataContext(RuntimeEnvironment.getApplication(), new Props()), source, "feed");
    data.fetch(0);
    idle();
    assertTrue(source.emitter.active);
    data.cleanup();
    idle();
    assertFalse(source.emitter.active);
  }

  @Test
  public void fetchedValuesReachObserversUntilCleanup() {
    DataContainer<String> container =
        DataCache.INSTANCE.getOrFetch(RuntimeEnvironment.getApplication(), new Props(), null);
    assertTrue(container.created);
    Data<String> data = container.data;
    Recorder recorder = new Recorder();
    data.subscribe(recorder);
    idle();

    data.fetch(0);
    idle();
    data.fetch(1);
    idle();
    assertEquals(Arrays.asList("value:null", "update:v1", "update:v2"), recorder.seen);

    data.cleanup();
    idle();
    Recorder late = new Recorder();
    data.subscribe(late);
    assertEquals(Collections.singletonList("value:v2"), late.seen);

    data.unsubscribe(recorder);
    data.unsubscribe(late);
    data.cleanup();
    idle();
    data.fetch(1);
    idle();
    assertEquals(3, fetched.size());
    assertEquals(3, recorder.seen.size());
    Recorder afterCleanup = new Recorder();
    data.subscribe(afterCleanup);
    assertEquals(Collections.singletonList("value:null"), afterCleanup.seen);
  }
}
