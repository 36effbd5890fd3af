/*
 * Runnable that shows a short toast about a click action's outcome, using the context of the
 * BaseUgenoView reached through the parent ClickActionCallback. Success with a matching status
 * string shows one message; any other combination, including failure, shows the other.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.ToastUtils;

public class ClickResultToastTask implements Runnable {
    public final boolean success;
    public final String status;
    public final ClickActionCallback parent;

    public ClickResultToastTask(ClickActionCallback parent, boolean success, String status){
        this.parent=parent;
        this.success=success;
        this.status=status;
    }
    @Override
    public void run() {

        if (success && NativeStringDecoder.decode(new byte[]{}, 132).equals(status)) {
            ToastUtils.show(parent.outer.context, NativeStringDecoder.decode(new byte[]{}, 167), 0);
        } else {
            ToastUtils.show(parent.outer.context, NativeStringDecoder.decode(new byte[]{}, 152), 0);
        }
    }
}
