/*
 * Action mode that shows its title, subtitle, custom view and title-optional flag on an
 * ActionBarContextView and reports lifecycle and item events to the ComponentHolder in callback.
 * Text setters that take a resource id resolve it through context and then reuse the CharSequence
 * setter. The fields are public and assigned from outside, so actionBarView, context and callback
 * must be set before any method that reads them runs. d hands an item to callback.primary, and i
 * re-prepares the menu and then notifies the bar's c0 callback when one is present.
 */
package app.actionmode;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import app.drawable.ActionBarCallback;
import app.support2.ComponentHolder;

import com.google.firebase.messaging.y_2;

import java.lang.ref.WeakReference;

import o.k_2;
import o.m;

public final class ToolbarActionMode extends ActionMode2 implements k_2 {
    public ActionBarContextView actionBarView;
    public Context context;
    public m menu;
    public boolean finished;
    public WeakReference customViewRef;
    public ComponentHolder callback;

    @Override
    public final void finish() {
        // finished makes finish idempotent: only the first call reaches callback.finishActionMode,
        // and later calls return at once.
        if (finished) {
            return;
        }
        finished = true;
        callback.finishActionMode(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final boolean d(m menuBuilder, MenuItem menuItem) {
        // Casts callback.primary to y_2, so primary must be of that type, and returns whatever its
        // s gives for this mode and the item.
        return ((y_2) callback.primary).s(this, menuItem);
    }

    @Override
    public final m getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ContextMenuInflater(actionBarView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return actionBarView.getSubtitle();
    }

    @Override
    public final void i(m menuBuilder) {
        invalidate();
        ActionBarCallback actionBarCallback = actionBarView.c0;
        if (actionBarCallback != null) {
            actionBarCallback.notifyHidden();
        }
    }

    @Override
    public final CharSequence getTitle() {
        return actionBarView.getTitle();
    }

    @Override
    public final void invalidate() {
        callback.prepareActionMode(this, menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return actionBarView.M0;
    }

    @Override
    public final void setCustomView(View view) {
        ActionBarContextView actionBarContextView = actionBarView;
        actionBarContextView.setCustomView(view);
        // Held weakly, so getCustomView returns null once the view has been collected, or after
        // null is set here.
        customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int subtitle) {
        setSubtitle(context.getString(subtitle));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        ActionBarContextView actionBarContextView = actionBarView;
        actionBarContextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        ActionBarContextView actionBarContextView = actionBarView;
        actionBarContextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean optional) {
        this.titleOptional = optional;
        ActionBarContextView actionBarContextView = actionBarView;
        actionBarContextView.setTitleOptional(optional);
    }
}
