/*
 * Accumulates a user's consent flags in one long bitmask that starts at zero, where addState ORs
 * in a state's bit. Each consent area uses one bit for set and one for accepted or embargoed.
 * fromLong turns an exact single value back into a State and returns null for anything else.
 */
package com.facebook.analytics2.logger;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FalcoUserConsentState {
  long consentBits;

  public FalcoUserConsentState() {
    consentBits = 0;
  }

  public enum State {
    CONSENT_STATE_NOT_SET(0),
    TOS_STATE_SET(1),
    TOS_STATE_ACCEPTED(1 << 1),
    OBA_STATE_SET(1 << 2),
    OBA_STATE_ACCEPTED(1 << 3),
    RL_PS_STATE_SET(1 << 4),
    RL_PS_STATE_ACCEPTED(1 << 5),
    RL_PS_EMBARGO_STATE_SET(1 << 6),
    RL_PS_EMBARGO_STATE_EMBARGOED(1 << 7);

    public final long mVal;

    State(long val) {
      this.mVal = val;
    }

    @Nullable
    public static State fromLong(Long val) {
      // The boxed Long is unboxed for each comparison, so a null argument throws
      // NullPointerException. Combined masks match no constant: 3 (TOS set plus accepted) returns
      // null.
      if (val == CONSENT_STATE_NOT_SET.mVal) {
        return State.CONSENT_STATE_NOT_SET;
      } else if (val == TOS_STATE_SET.mVal) {
        return State.TOS_STATE_SET;
      } else if (val == TOS_STATE_ACCEPTED.mVal) {
        return State.TOS_STATE_ACCEPTED;
      } else if (val == OBA_STATE_SET.mVal) {
        return State.OBA_STATE_SET;
      } else if (val == OBA_STATE_ACCEPTED.mVal) {
        return State.OBA_STATE_ACCEPTED;
      } else if (val == RL_PS_STATE_SET.mVal) {
        return State.RL_PS_STATE_SET;
      } else if (val == RL_PS_STATE_ACCEPTED.mVal) {
        return State.RL_PS_STATE_ACCEPTED;
      } else if (val == RL_PS_EMBARGO_STATE_SET.mVal) {
        return State.RL_PS_EMBARGO_STATE_SET;
      } else if (val == RL_PS_EMBARGO_STATE_EMBARGOED.mVal) {
        return State.RL_PS_EMBARGO_STATE_EMBARGOED;
      }

      return null;
    }
  }

  /**
   * OR-ing is idempotent, so repeating a state changes nothing. CONSENT_STATE_NOT_SET is 0 and
   * never alters the bits.
   */
  public final void addState(State st) {
    this.consentBits |= st.mVal;
  }
}
