/*
 * Returns the event name for marker ID 2512 and UNDEFINED_QPL_EVENT for any other value.
 * getMarkerName passes a widened short to the same switch.
 */
package com.facebook.quicklog.identifiers;

public class OculusInlineCheckout {
    public static String getOculusInlineCheckoutEventName(int markerID) {
        switch (markerID) {
            case 2512:
                return "OCULUS_INLINE_CHECKOUT_OCULUS_INLINE_CHECKOUT_FUNNEL";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    public static String getMarkerName(short eventId) {
        return getOculusInlineCheckoutEventName(eventId);
    }
}
