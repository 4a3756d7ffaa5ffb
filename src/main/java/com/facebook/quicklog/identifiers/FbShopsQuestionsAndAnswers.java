/*
 * Resolves a marker id to one of ten event names by checking ids in ascending order, each check
 * returning at once, and answers UNDEFINED_QPL_EVENT for anything else. The short overload widens
 * and delegates.
 */
package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FbShopsQuestionsAndAnswers {
  public static String getEventName(int eventId) {
    if (eventId == 1187) {
      return "FB_SHOPS_QUESTIONS_AND_ANSWERS_UNLIKE_AN_ANSWER";
    }
    if (eventId == 5826) {
      return "FB_SHOPS_QUESTIONS_AND_ANSWERS_ASK_A_QUESTION";
    }
    if (eventId == 6829) {
      return "FB_SHOPS_QUESTIONS_AND_ANSWERS_UNLIKE_A_QUESTION";
    }
    if (eventId == 7413) {
      return "FB_SHOPS_QUESTIONS_AND_ANSWERS_ALL_QNA_PAGINATION";
    }
    if (eventId == 8148) {
      return "FB_SHOPS_QUESTIONS_AND_ANSWERS_ANSWER_A_QUESTION";
    }
    if (eventId == 8177) {
      return "FB_SHOPS_QUESTIONS_AND_ANSWERS_SCREEN_TTRC";
    }
    if (eventId == 9166) {
      return "FB_SHOPS_QUESTIONS_AND_ANSWERS_LAZY_LOAD_PDP_MODULE";
    }
    if (eventId == 10367) {
      return "FB_SHOPS_QUESTIONS_AND_ANSWERS_LIKE_AN_ANSWER";
    }
    if (eventId == 12626) {
      return "FB_SHOPS_QUESTIONS_AND_ANSWERS_DELETE_A_QUESTION";
    }
    if (eventId == 14660) {
      return "FB_SHOPS_QUESTIONS_AND_ANSWERS_LIKE_A_QUESTION";
    }
    // Any unmatched id lands here; for example, 8150 fails every check and returns the fallback.
    return "UNDEFINED_QPL_EVENT";
  }

  /**
   * A short such as 14660 widens to the same int and yields the LIKE_A_QUESTION name.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
