package com.facebook.secure.urifilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.lorletix.twilight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UriFiltersTest {
  @Test
  public void schemeFilterAcceptsListedSchemesOnlyAndNegates() {
    assertEquals("Twilight", RuntimeEnvironment.getApplication().getString(R.string.app_name));

    UriFilters.BasicBuilder builder = new UriFilters.BasicBuilder().addSchemes("https", "fb");
    UriFilter filter = builder.build();
    assertTrue(filter.accept(Uri.parse("https://example.org/path")));
    assertFalse(filter.accept(Uri.parse("http://example.org/path")));
    assertFalse(filter.accept(null));

    builder.negated = true;
    UriFilter negated = builder.build();
    assertTrue(negated.accept(Uri.parse("http://example.org/path")));
    assertFalse(negated.accept(Uri.parse("fb://profile")));
  }

  @Test(expected = IllegalArgumentException.class)
  public void emptySchemeListIsRefused() {
    new UriFilters.BasicBuilder().addSchemeCollection(java.util.Collections.emptyList());
  }
}
