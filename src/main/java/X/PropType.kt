package X

typealias PropType = com.facebook.react.uimanager.events.PointerEventHelper.EVENT
