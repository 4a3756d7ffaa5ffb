package com.facebook.smartcapture.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.smartcapture.ui.consent.ConsentTexts;
import com.facebook.smartcapture.ui.consent.ResolvedConsentTextsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelfieDataInformationFragmentTest {

  public static class Host extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FrameLayout root = new FrameLayout(this);
      root.setId(1);
      setContentView(root);
    }
  }

  static class Texts implements ResolvedConsentTextsProvider {
    final ConsentTexts texts = new ConsentTexts() {};
    Context resolvedWith;
    int resolved;

    @Override
    public ConsentTexts getConsentTexts(Context context) {
      resolvedWith = context;
      resolved++;
      return texts;
    }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) {}
  }

  public static class DataInformation extends SelfieDataInformationFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
      return new View(inflater.getContext());
    }

    ConsentTexts shownTexts() {
      return getConsentTexts();
    }
  }

  @Test
  public void screenResolvesTheConsentTextsEachTimeItsViewIsCreated() {
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    Texts provider = new Texts();
    Bundle args = new Bundle();
    args.putParcelable("texts_provider", provider);
    DataInformation fragment = new DataInformation();
    fragment.setArguments(args);
    host.getSupportFragmentManager().beginTransaction().add(1, fragment).commitNow();

    assertSame(provider.texts, fragment.shownTexts());
    assertSame(host, provider.resolvedWith);
    host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
    host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
    assertEquals(2, provider.resolved);
  }

  @Test
  public void screenWithoutATextsProviderIsRefused() {
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    assertThrows(IllegalArgumentException.class,
        () -> host.getSupportFragmentManager().beginTransaction()
            .add(1, new DataInformation()).commitNow());
  }
}
