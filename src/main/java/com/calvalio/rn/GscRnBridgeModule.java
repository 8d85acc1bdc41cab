package com.calvalio.rn;

import android.content.Context;

import c.c.a.a.TestBridgeInPluginHandler;
import c.c.b.b.CloseRnContainerHandler;

import com.base.bridge.BaseBridgeHandler;
import com.base.bridge.IBridgeHandler;
import com.base.bridge.InvocationResultBean;
import com.base.bridge.annotations.GscModule;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The React Native module through which the pages' JS calls this module's bridge handlers, by
 * their @GscModule names.
 */
public class GscRnBridgeModule extends ReactContextBaseJavaModule {
    private final Map<String, BaseBridgeHandler> handlers = new HashMap<>();

    public GscRnBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        for (BaseBridgeHandler handler : new BaseBridgeHandler[]{new CloseRnContainerHandler(), new TestBridgeInPluginHandler()}) {
            handlers.put(handler.getClass().getAnnotation(GscModule.class).name(), handler);
        }
    }

    @Override
    public String getName() {
        return "GscRnBridgeModule";
    }

    /**
     * Calls the method of the handler named module. A method taking (Context, BridgeCallback) gets
     * the current activity and answers through the callback; one with no parameters answers its
     * return value. An unknown module or method answers code 1.
     */
    @ReactMethod
    public void invoke(String module, String method, final Callback callback) {
        BaseBridgeHandler handler = handlers.get(module);
        try {
            if (handler != null) {
                for (Method m : handler.getClass().getMethods()) {
                    if (!m.getName().equals(method) || m.getDeclaringClass() == Object.class) {
                        continue;
                    }
                    if (m.getParameterCount() == 0) {
                        callback.invoke(m.invoke(handler));
                        return;
                    }
                    if (m.getParameterCount() == 2 && m.getParameterTypes()[0] == Context.class
                            && m.getParameterTypes()[1] == IBridgeHandler.BridgeCallback.class) {
                        m.invoke(handler, getCurrentActivity(), new IBridgeHandler.BridgeCallback() {
                            @Override
                            public void onResult(String result) {
                                callback.invoke(result);
                            }
                        });
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        callback.invoke(new InvocationResultBean(1, "no method " + method + " in module " + module).toString());
    }
}
