package com.base.bridge;

import com.google.gson.Gson;

/**
 * The answer of a bridge call: code 0 for success, with a message.
 */
public class InvocationResultBean {
    public int code;
    public String msg;

    public InvocationResultBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * The bean as JSON, e.g. {"code":0,"msg":"success"}.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
