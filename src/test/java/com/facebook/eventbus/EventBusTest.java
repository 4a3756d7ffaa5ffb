package com.facebook.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.facebook.eventbus.annotation.GeneratedBusEvent;
import com.facebook.eventbus.annotation.GeneratedBusSubscriber;
import com.facebook.eventbus.annotation.IdCollector;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class EventBusTest {
  private static final class Event implements GeneratedBusEvent {
    final int id;
    final String name;

    Event(int id, String name) {
      this.id = id;
      this.name = name;
    }

    @Override
    public int getEventId() {
      return id;
    }
  }

  private static final class Recorder implements GeneratedBusSubscriber {
    final List<String> seen = new ArrayList<>();
    final int[] ids;
    EventBus reposter;

    Recorder(int... ids) {
      this.ids = ids;
    }

    @Override
    public void collectEventIds(IdCollector collector) {
      for (int id : ids) {
        collector.addId(id);
      }
    }

    @Override
    public void onEvent(GeneratedBusEvent event) {
      seen.add(((Event) event).name);
      if (reposter != null && "first".equals(((Event) event).name)) {
        reposter.post(new Event(1, "queued"));
        seen.add("after-post");
      }
    }
  }

  @Test
  public void boundBusDeliversByIdAndQueuesNestedPosts() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    EventBus bus = ApplicationScope.getInstance(UL.id.eventBus);
    assertSame(bus, ApplicationScope.getInstance(UL.id.eventBus));

    Recorder one = new Recorder(1);
    Recorder other = new Recorder(2);
    one.reposter = bus;
    bus.register(one);
    bus.register(one);
    bus.register(other);

    bus.post(new Event(1, "first"));
    bus.post(new Event(3, "nobody"));

    // Registered twice, delivered once; the nested post runs after the current dispatch ends.
    assertEquals(java.util.Arrays.asList("first", "after-post", "queued"), one.seen);
    assertEquals(0, other.seen.size());
  }

  @Test(expected = ClassCastException.class)
  public void plainObjectCannotSubscribe() {
    new EventBus().register(new Object());
  }
}
