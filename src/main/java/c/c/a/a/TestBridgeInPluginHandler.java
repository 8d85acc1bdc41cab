/*
 * Bridge handler annotated with module name TestBridgeInPlugin whose methods return fixed values:
 * "1000", 100 and 1000, with no input or state.
 */
package c.c.a.a;

import com.base.bridge.BaseBridgeHandler;
import com.base.bridge.annotations.GscModule;

@GscModule(name = TestBridgeInPluginHandler.NAME)
public class TestBridgeInPluginHandler extends BaseBridgeHandler {

    public static final String NAME = "TestBridgeInPlugin";

    public String getString() {
        return "1000";
    }

    public int getInt() {
        return 100;
    }

    public int get() {
        return 1000;
    }
}
