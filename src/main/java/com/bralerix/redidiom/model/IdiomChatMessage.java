package com.bralerix.redidiom.model;

/**
 * One turn of the idiom chain: the server's idiom (or the win message), or the player's.
 */
public class IdiomChatMessage {

    private final String text;
    /**
     * True turns show on the layout_ai side of IdiomChatAdapter, false ones on layout_user.
     */
    private final boolean fromServer;

    public IdiomChatMessage(String text, boolean fromServer) {
        this.text = text;
        this.fromServer = fromServer;
    }

    public String getText() {
        return text;
    }

    public boolean isFromServer() {
        return fromServer;
    }
}
