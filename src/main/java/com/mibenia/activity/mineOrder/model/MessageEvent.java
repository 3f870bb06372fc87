package com.mibenia.activity.mineOrder.model;

/**
 * EventBus event of the door-opening flow; the order screens close their loading on any one.
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
