package com.facebook.react.modules.core;

/**
 * Stand-in for React Native's PermissionListener: true when it is done with permission results.
 */
public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
