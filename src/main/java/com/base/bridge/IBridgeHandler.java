package com.base.bridge;

/**
 * A handler of calls from the pages' JS.
 */
public interface IBridgeHandler {
    /**
     * Takes a handler's answer, as text, back to the JS that called it.
     */
    interface BridgeCallback {
        void onResult(String result);
    }
}
