package com.facebook.rendercore.simplelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RCRecyclerViewTest {

  @Test
  public void onNestedScrollReportsTheDistanceTheListScrolled() {
    RCRecyclerView list = laidOutList();
    int[] consumed = new int[2];
    list.onNestedScroll(list.getChildAt(0), 0, 0, 0, 50, ViewCompat.TYPE_TOUCH, consumed);
    assertEquals(50, consumed[1]);
  }

  @Test
  public void onNestedFlingFlingsAnUnconsumedFlingTheWayOfTheChild() {
    RCRecyclerView list = laidOutList();

    assertFalse(list.onNestedFling(list.getChildAt(0), 0, 5000, true));
    assertTrue(list.onNestedFling(list.getChildAt(0), 0, 5000, false));
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertTrue(list.computeVerticalScrollOffset() > 0);
  }

  private static RCRecyclerView laidOutList() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    RCRecyclerView list = new RCRecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(
        new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
          @Override
          public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = new View(parent.getContext());
            item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
            return new RecyclerView.ViewHolder(item) {};
          }

          @Override
          public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

          @Override
          public int getItemCount() {
            return 100;
          }
        });
    activity.setContentView(list);
    ShadowLooper.idleMainLooper();
    return list;
  }
}
