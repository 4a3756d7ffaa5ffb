package androidx.fragment.app;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomFragmentTest {
  public static class HookedFragment extends CustomFragment {
    final List<String> calls = new ArrayList<>();

    @Override
    protected void beforeCreate() {
      calls.add("beforeCreate");
    }

    @Override
    public void afterCreate(@Nullable Bundle bundle) {
      calls.add("afterCreate");
    }

    @Override
    protected void beforeStart() {
      calls.add("beforeStart");
    }

    @Override
    public void afterStart() {
      calls.add("afterStart");
    }
  }

  @Test
  public void servedFragmentManagerRunsTheHooksAroundEachStep() {
    ActivityController<FragmentActivity> controller =
        Robolectric.buildActivity(FragmentActivity.class).setup();
    FragmentActivity activity = controller.get();
    HookedFragment fragment = new HookedFragment();
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "hooked").commitNow();

    assertEquals(4, fragment.calls.size());
    assertEquals("beforeCreate", fragment.calls.get(0));
    assertEquals("afterCreate", fragment.calls.get(1));
    assertEquals("beforeStart", fragment.calls.get(2));
    assertEquals("afterStart", fragment.calls.get(3));
    assertEquals(true, FragmentManagerHacks.canCommitTransactions(activity.getSupportFragmentManager()));
    controller.pause().stop();
    assertEquals(false, FragmentManagerHacks.canCommitTransactions(activity.getSupportFragmentManager()));
  }
}
