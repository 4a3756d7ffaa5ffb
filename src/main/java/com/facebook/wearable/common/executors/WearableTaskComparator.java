/*
 * Orders tasks by earliest deadline and, for equal deadlines, by lower sequence number, so tasks
 * due together run in numbering order.
 */
package com.facebook.wearable.common.executors;

import android.annotation.TargetApi;
import android.os.Build;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Comparator;

@Nullsafe(Nullsafe.Mode.LOCAL)
class WearableTaskComparator implements Comparator {
  @Override
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public int compare(Object o1, Object o2) {
    WearableTask t1 = (WearableTask) o1;
    WearableTask t2 = (WearableTask) o2;
    long dt1 = t1.deadline.get();
    long dt2 = t2.deadline.get();
    // E.g. two deadlines of 10 fall through to sequence numbers, and sequence 3 sorts before 7.
    int cmp = (dt1 < dt2) ? -1 : ((dt1 == dt2) ? 0 : 1);
    if (cmp != 0) {
      return cmp;
    }
    long seq1 = t1.sequenceNumber;
    long seq2 = t2.sequenceNumber;
    int cmp2 = (seq1 < seq2) ? -1 : ((seq1 == seq2) ? 0 : 1);
    return cmp2;
  }
}
