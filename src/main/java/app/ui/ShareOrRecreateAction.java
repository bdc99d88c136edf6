/*
 * Click action on a Context. Mode 0 opens the system share chooser with a fixed plain-text
 * invitation message. Any other mode recreates the activity when the context is a BaseActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import functions.ClickAction;
import base.BaseActivity;
import lang.Unit;

public final class ShareOrRecreateAction implements ClickAction {
    public final int mode;
    public final Context context;

    public ShareOrRecreateAction(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // ACTION_SEND with text/plain and EXTRA_TEXT. createChooser wraps the intent so
                // the user picks the target app each time.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "我在示例手机带了个会说话的数字交易员帮我盯盘 \uD83E\uDD16\n用我的邀请码进来, 你也领一个 + 我们都拿邀请奖励：DEMO-INVITE\nhttps://app.example/d\n");
                this.context.startActivity(Intent.createChooser(intent, "邀请好友"));
                return Unit.INSTANCE;
            default:
                Context context = this.context;
                Activity activity = null;
                // Contexts that are not BaseActivity instances are ignored, so for them the action
                // does nothing.
                if (context instanceof BaseActivity) {
                    activity = (BaseActivity) context;
                }
                if (activity != null) {
                    activity.recreate();
                }
                return Unit.INSTANCE;
        }
    }
}
