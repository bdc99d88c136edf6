/*
 * Abstract base for an action mode: subclasses supply the menu, inflater, title, subtitle and
 * custom view, while the base keeps a kind tag, an optional text and the title-optional flag. The
 * no-argument constructor sets kind 0. The two-argument constructor sets kind 1 along with a text,
 * which toString then returns in place of the default object text. compareOrder ranks two modes by
 * the values OrderRegistry.orders holds for them.
 */
package app.actionmode;

import android.view.MenuInflater;
import android.view.View;

import o.m;

import orders.OrderMap;

import registry.OrderRegistry;

public abstract class ActionMode2 {
    public final int kind;
    public Object text;
    public boolean titleOptional;

    public ActionMode2() {
        kind = 0;
    }

    public ActionMode2(String content, boolean titleOptional) {
        this.kind = 1;
        this.text = content;
        this.titleOptional = titleOptional;
    }

    /**
     * Casts text to String, so it throws ClassCastException if something other than a String was
     * stored in the public field; for kind 0 it returns null unless text was set.
     */
    public String getText() {
        return (String) text;
    }

    // Difference of the registered ranks, or null when either is unranked or both rank the same.
    public Integer compareOrder(ActionMode2 other) {
        OrderMap orderMap = OrderRegistry.orders;
        if (this == other) {
            return 0;
        }
        OrderMap orders = OrderRegistry.orders;
        Integer idxA = (Integer) orders.get(this);
        Integer idxB = (Integer) orders.get(other);
        if (idxA == null || idxB == null) {
            return null;
        }
        if (!idxA.equals(idxB)) {
            // Example: ranks 3 and 1 give 2, while ranks 1 and 3 give -2.
            return idxA - idxB;
        }
        return null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return getText();
            default:
                return super.toString();
        }
    }

    public ActionMode2 unwrap() {
        return this;
    }

    public abstract void finish();

    public abstract View getCustomView();

    public abstract m getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int subtitle);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int title);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleOptional(boolean titleOptional);
}
