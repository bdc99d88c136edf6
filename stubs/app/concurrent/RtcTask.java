// Stand-in for LiveKit's RTC thread task (LiveKit Android SDK, not served here) under the invented name
// app.concurrent.RtcTask: runs the block on the RTC thread; kind 1 hands back its result (runOnRtcThread
// waits for it), kind 0 only runs it (postToRtcThread).
package app.concurrent;

import java.util.concurrent.Callable;

import app.lambdas.ClickAction;

public final class RtcTask implements Callable<Object> {
    public final int kind;
    public final ClickAction block;

    public RtcTask(int kind, ClickAction block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object call() {
        Object result = block.invoke();
        return kind == 1 ? result : null;
    }
}
