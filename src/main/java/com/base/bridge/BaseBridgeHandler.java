package com.base.bridge;

/**
 * Base of the bridge handlers: its subclasses' public methods are what JS calls by name.
 */
public class BaseBridgeHandler implements IBridgeHandler {
}
