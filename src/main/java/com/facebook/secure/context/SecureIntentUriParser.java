package com.facebook.secure.context;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;

import java.net.URISyntaxException;
import java.util.ArrayList;

import javax.annotation.Nullable;

/** Utility class to parse an intent URI. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class SecureIntentUriParser {
  /**
   * Parses the given intent URI into an intent and applies ClipData to it if it is a share
   * intent.
   */
  public static Intent parseUri(String intent) throws URISyntaxException {
    // URI_INTENT_SCHEME parses the intent: URI form; a malformed string throws URISyntaxException
    // before any ClipData work.
    Intent parsed = Intent.parseUri(intent, Intent.URI_INTENT_SCHEME);
    applyClipData(parsed);
    return parsed;
  }

  /**
   * If the given intent looks like a share intent (ACTION_SEND or ACTION_SEND_MULTIPLE), copies
   * its stream, text and HTML text extras into the intent's ClipData.
   *
   * @param intent To apply ClipData to
   */
  private static void applyClipData(Intent intent) {
    String action = intent.getAction();

    // A null action or any other action leaves the intent unchanged.
    if (android.content.Intent.ACTION_SEND.equals(action)) {

      try {
        Uri stream = intent.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        CharSequence text = intent.getCharSequenceExtra(android.content.Intent.EXTRA_TEXT);
        String htmlText = intent.getStringExtra(android.content.Intent.EXTRA_HTML_TEXT);
        // With none of the three extras present, no ClipData is set.
        if (stream != null || text != null || htmlText != null) {
          ClipData.Item item = new ClipData.Item(text, htmlText, null, stream);
          // The label is empty and the only MIME type is intent.getType(), which may be null.
          intent.setClipData(new ClipData("", new String[] { intent.getType() }, item));
        }
      } catch (ClassCastException e) {
        // Extras of an unexpected type are ignored.
      }

    } else if (android.content.Intent.ACTION_SEND_MULTIPLE.equals(action)) {

      try {
        ArrayList<Uri> streams = intent.getParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM);

        ArrayList<CharSequence> texts = intent.getCharSequenceArrayListExtra(android.content.Intent.EXTRA_TEXT);
        ArrayList<String> htmlTexts = intent.getStringArrayListExtra(android.content.Intent.EXTRA_HTML_TEXT);

        // -1 means no list seen yet. The first non-null list fixes the count and every later one
        // must match it, else no ClipData is set. For example, 3 streams and 2 texts return early,
        // while 3 and 3 give three items.
        int num = -1;

        if (streams != null) {
          num = streams.size();
        }
        if (texts != null) {
          if (num >= 0 && num != texts.size()) {
            // Extra lists of different sizes.
            return;
          }
          num = texts.size();
        }
        if (htmlTexts != null) {
          if (num >= 0 && num != htmlTexts.size()) {
            // Extra lists of different sizes.
            return;
          }
          num = htmlTexts.size();
        }

        // A count of zero, from lists that are present but empty, sets no ClipData.
        if (num > 0) {
          // The first item is built apart because ClipData needs one in its constructor.
          ClipData.Item item = buildClipItem(streams, texts, htmlTexts, 0);
          ClipData clipData = new ClipData("", new String[] { intent.getType() }, item);

          for (int i = 1; i < num; i++) {
            item = buildClipItem(streams, texts, htmlTexts, i);
            clipData.addItem(item);
          }

          intent.setClipData(clipData);
        }

      } catch (ClassCastException e) {
        // Extras of an unexpected type are ignored.
      }

    }
  }

  /**
   * A null list leaves that field of the item null; i is always below the common size.
   */
  private static ClipData.Item buildClipItem(
    @Nullable ArrayList<Uri> streams,
    @Nullable ArrayList<CharSequence> texts,
    @Nullable ArrayList<String> htmlTexts,
    int i) {
    Uri stream = null;
    CharSequence text = null;
    String htmlText = null;

    if (streams != null) {
      stream = streams.get(i);
    }

    if (texts != null) {
      text = texts.get(i);
    }

    if (htmlTexts != null) {
      htmlText = htmlTexts.get(i);
    }

    return new ClipData.Item(text, htmlText, null, stream);
  }

  private SecureIntentUriParser() {}
}
