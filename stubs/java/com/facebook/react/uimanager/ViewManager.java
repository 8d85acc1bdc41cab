package com.facebook.react.uimanager;

/**
 * Stand-in for React Native's ViewManager: no native views are made here.
 */
public abstract class ViewManager {
}
