package com.facebook.react.devsupport;

/**
 * Stand-in for React Native's DoubleTapReloadRecognizer: developer support is off, so it does nothing.
 */
public class DoubleTapReloadRecognizer {
}
