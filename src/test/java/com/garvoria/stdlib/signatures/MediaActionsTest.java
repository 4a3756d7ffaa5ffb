package com.garvoria.stdlib.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.testutil.ReadOnlyContentProvider;
import com.facebook.ultralight.ULStatics;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A media picker screen lists the device's albums and pages through their images and videos. */
@RunWith(RobolectricTestRunner.class)
public class MediaActionsTest {
  static String[] lastArgs;

  public static class MediaStoreProvider extends ReadOnlyContentProvider {
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      lastArgs = args;
      if (MediaStore.MediaColumns.BUCKET_ID.equals(projection[0])) {
        MatrixCursor albums = new MatrixCursor(projection);
        albums.addRow(new Object[] {"1", "Camera"});
        albums.addRow(new Object[] {"2", "Screenshots"});
        albums.addRow(new Object[] {"1", "Camera"});
        return albums;
      }
      MatrixCursor media = new MatrixCursor(projection);
      for (int id = 1; id <= 4; id++) {
        media.addRow(new Object[] {id, id == 3 ? 3 : 1, id == 3 ? "video/mp4" : "image/jpeg", 640, 480, 100L - id});
      }
      return media;
    }
  }

  private static Object run(String action, Object... args) {
    assertTrue(action, ULStatics.isKnownAction(action));
    return ULStatics.invokeAction(action, new Arguments(Arrays.asList(args)),
        new GarvoriaInterpreterEnvironment(new GarvoriaContext(RuntimeEnvironment.getApplication())));
  }

  @Test
  public void albumsAreCountedAndAPageOfAnAlbumsMediaIsRead() {
    Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);

    List<?> albums = (List<?>) run("bk.action.media.LoadAlbums");
    assertEquals(2, albums.size());
    assertEquals(Arrays.asList("1", "Camera", 2), Arrays.asList(
        ((Map<?, ?>) albums.get(0)).get("id"), ((Map<?, ?>) albums.get(0)).get("name"), ((Map<?, ?>) albums.get(0)).get("count")));

    List<?> page = (List<?>) run("bk.action.media.LoadMediaV3", "1", 2, 1);
    assertEquals("1", lastArgs[2]);
    assertEquals(2, page.size());
    Map<?, ?> video = (Map<?, ?>) page.get(1);
    assertEquals("video", video.get("media_type"));
    assertEquals("content://media/external/file/3", video.get("uri"));
    assertEquals(Collections.emptyList(), run("bk.action.media.LoadMediaV3", null, 2, 9));
  }
}
