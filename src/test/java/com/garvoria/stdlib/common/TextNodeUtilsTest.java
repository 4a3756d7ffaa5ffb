package com.garvoria.stdlib.common;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.dalnera.common.garvoria.component.base.GarvoriaModel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextNodeUtilsTest {
  @Test
  public void aMalformedColourKeepsTheSpansSize() {
    GarvoriaModel span = new GarvoriaModel(0).set(41, "Hi").set(43, "not-a-colour").set(45, "14sp");
    Spanned text = (Spanned) TextNodeUtils.processSpans(Collections.singletonList(span), null, new GarvoriaModel(0)).text;
    assertEquals(14, text.getSpans(0, 2, AbsoluteSizeSpan.class)[0].getSize());
  }
}
