package com.garvoria.foa.cds.picker.strings.cds;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.facebook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CDSDateTimePickerStringsProviderTest {
  @Test
  public void timeLabelIsTheTimeHeaderAndDateTimeLabelTheConfirmText() {
    Context context = RuntimeEnvironment.getApplication();
    CDSDateTimePickerStringsProvider provider = new CDSDateTimePickerStringsProvider();
    assertEquals(context.getString(R.string.time_picker_header), provider.getTimeLabel(context).toString());
    assertEquals(
        context.getString(R.string.date_time_picker_confirm_text),
        provider.getDateTimeLabel(context).toString());
  }
}
