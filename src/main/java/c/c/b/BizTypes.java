/*
 * Looks up a numeric type for a product code in a shared mutable map; empty, null or unknown codes
 * fall back to 0, as do both preset codes.
 */
package c.c.b;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 产品代码和产品类型的对应关系
 */
public class BizTypes {
    public static Map<String, Integer> TYPES = new HashMap<>();

    static {
        TYPES.put("platform", 0);
        TYPES.put("ResetPwd", 0);
    }

    public static int getType(String code) {
        if (!TextUtils.isEmpty(code) && TYPES.containsKey(code)) {
            return TYPES.get(code);
        }
        return 0;
    }
}
