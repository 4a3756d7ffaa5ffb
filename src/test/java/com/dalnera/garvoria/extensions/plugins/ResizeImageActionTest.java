package com.dalnera.garvoria.extensions.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Function;
import com.dalnera.common.lispy.lang.OpaqueExpression;
import com.facebook.ultralight.ULStatics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screen shrinks a picked photo before upload with bk.action.foa.media.ResizeImage. */
@RunWith(RobolectricTestRunner.class)
public class ResizeImageActionTest {

  @Test
  public void aPhotoIsScaledIntoTheBoundsAndAMissingOneFails() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File photo = new File(app.getCacheDir(), "photo.png");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    List<Object> resized = new ArrayList<>();
    List<Object> failed = new ArrayList<>();
    Function onSuccess = new Function((OpaqueExpression) (args, env) -> resized.add(args.get(0)));
    Function onFailure = new Function((OpaqueExpression) (args, env) -> failed.add(args.get(0)));
    GarvoriaInterpreterEnvironment env = new GarvoriaInterpreterEnvironment(new GarvoriaContext(app));
    String action = "bk.action.foa.media.ResizeImage";
    assertTrue(ULStatics.isKnownAction(action));

    ULStatics.invokeAction(action, new Arguments(Arrays.asList(Uri.fromFile(photo).toString(), 100, 100, onSuccess, onFailure)), env);
    ULStatics.invokeAction(action, new Arguments(Arrays.asList("file:///missing.jpg", 100, 100, onSuccess, onFailure)), env);

    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(Uri.parse((String) resized.get(0)).getPath(), bounds);
    assertEquals(Arrays.asList(100, 50), Arrays.asList(bounds.outWidth, bounds.outHeight));
    assertEquals(Arrays.asList("file_not_found"), failed);
  }
}
