/*
 * Bridge handler that closes the calling React container activity and reports the outcome to the
 * callback as an InvocationResultBean string: code 0 with "success", or code 1 with "close rn
 * container fail". On every path that returns normally, the callback is called exactly once per
 * request.
 */
package c.c.b.b;

import android.app.Activity;
import android.content.Context;

import app.rn.ReactBaseActivity;

import com.base.bridge.BaseBridgeHandler;
import com.base.bridge.IBridgeHandler;
import com.base.bridge.InvocationResultBean;
import com.base.bridge.annotations.GscModule;
import com.base.rn.page.CommonReactActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@GscModule(name = CloseRnContainerHandler.name)
public class CloseRnContainerHandler extends BaseBridgeHandler {
    public static final String name = "GscContainerModule";

    public void closeCurRnContainer(Context context, IBridgeHandler.BridgeCallback callback) {
        InvocationResultBean resultBean = null;
        // The instance check covers ReactBaseActivity and its subclasses, such as
        // CommonReactActivity.
        if (context instanceof ReactBaseActivity) {
            ((ReactBaseActivity) context).finish();
            resultBean = new InvocationResultBean(0, "success");
        } else {
            // Reached only when the instance check failed but the runtime class name equals one of
            // the two activity names; finish is then called reflectively through Activity.
            if (context.getClass().getName().equals(CommonReactActivity.class.getName()) || context
                    .getClass().getName().equals(ReactBaseActivity.class.getName())) {
                try {
                    Method finish = Activity.class.getDeclaredMethod("finish");
                    finish.invoke(context);
                    resultBean = new InvocationResultBean(0, "success");
                    callback.onResult(resultBean.toString());
                    // Returns early so the failure result below is not sent after a success.
                    return;
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            resultBean = new InvocationResultBean(1, "close rn container fail");
        }

        callback.onResult(resultBean.toString());
    }
}
