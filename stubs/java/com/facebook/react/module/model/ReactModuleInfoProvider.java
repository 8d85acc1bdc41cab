package com.facebook.react.module.model;

/**
 * Stand-in for React Native's ReactModuleInfoProvider: nothing here reads module infos.
 */
public interface ReactModuleInfoProvider {
}
