/*
 * Wraps one of two row renderers as a Function2 callback, which a Composer-based UI invokes with a
 * composer and an integer flag. The mode chosen at construction picks the renderer. Both renderers
 * receive the same four stored values: two strings, a timestamp and a click action.
 */
package app.chat;

import app.wallet5.AccountScreens;
import core.Unit;
import functions.ClickAction;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class ScriptCommand implements Function2 {
    public final long timestamp;

    public final int mode;
    public final String text;
    public final String label;
    public final ClickAction callback;

    public ScriptCommand(String text, String label, long timestamp, ClickAction callback, int changed, int mode) {
        this.mode = mode;
        this.text = text;
        this.label = label;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Mode 0 renders through DappScreens.showLabeledValue; every other mode value falls
        // through to AccountScreens.actionRow.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                int changedFlags = ComposerUpdater.updateChangedFlags(1);

                // The text field is passed as the label and the label field as the value, in the
                // argument order of showLabeledValue.
                String label = this.text;
                String value = this.label;
                long timestamp = this.timestamp;
                ClickAction onClick = this.callback;

                DappScreens.showLabeledValue(label, value, timestamp, onClick);
                break;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                int changedFlags = ComposerUpdater.updateChangedFlags(1);
                AccountScreens.actionRow(this.text, this.label, this.timestamp, this.callback);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
