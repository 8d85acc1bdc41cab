package com.facebook.react.bridge;

/**
 * Stand-in for React Native's Callback: takes a native answer back to JS.
 */
public interface Callback {
    void invoke(Object... args);
}
