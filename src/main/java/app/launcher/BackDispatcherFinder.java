/*
 * Resolves the back-press dispatcher owner for the current composition from up to three sources,
 * in order: the value read through composer.l, the nearest view up the hierarchy tagged with an
 * owner, and the first context in the wrapper chain that is itself an owner. The result is null
 * when no source yields one. Each branch opens with composer.Y and a fixed key and closes with
 * composer.q(false), and these calls stay paired.
 */
package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.probe.phone.R;

import f.OnBackPressedDispatcherOwner;

import z0.n_2;
import z0.y_2;

public abstract class BackDispatcherFinder {
    /**
     * Read first in findBackPressedDispatcher; its value comes from OwnerFactory.BACK_DISPATCHER.
     */
    public static final y_2 localOnBackPressedDispatcherOwner = new y_2(OwnerFactory.BACK_DISPATCHER);

    public static OnBackPressedDispatcherOwner findBackPressedDispatcher(n_2 composer) {
        OnBackPressedDispatcherOwner onBackPressedDispatcherOwner = (OnBackPressedDispatcherOwner) composer.l(localOnBackPressedDispatcherOwner);
        Context ownerContext = null;
        if (onBackPressedDispatcherOwner == null) {
            composer.Y(544166745);
            // Walk up the view tree looking for a tagged dispatcher owner
            View view2 = (View) composer.l(AndroidCompositionLocals_androidKt.f);
            // The walk stops at the first tagged view, or when the parent from e7.j_2.i is not a
            // View, which leaves the owner null.
            while (true) {
                if (view2 == null) {
                    break;
                }
                Object tag = view2.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                OnBackPressedDispatcherOwner onBackPressedDispatcherOwner2 = tag instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) tag : null;
                if (onBackPressedDispatcherOwner2 != null) {
                    onBackPressedDispatcherOwner = onBackPressedDispatcherOwner2;
                    break;
                }
                ViewParent parent = e7.j_2.i(view2);
                view2 = parent instanceof View ? (View) parent : null;
            }
            composer.q(false);
        } else {
            composer.Y(544164296);
            composer.q(false);
        }
        if (onBackPressedDispatcherOwner == null) {
            composer.Y(544168748);
            // Fall back to the first owner in the context wrapper chain
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            while (true) {
                // Only ContextWrapper instances are tested and unwrapped, so a plain Context ends
                // the search, and an owner that is not a ContextWrapper is never found here.
                if (context instanceof ContextWrapper) {
                    if (context instanceof OnBackPressedDispatcherOwner) {
                        ownerContext = context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    break;
                }
            }
            // Stays null when the chain held no owner.
            onBackPressedDispatcherOwner = (OnBackPressedDispatcherOwner) ownerContext;
            composer.q(false);
        } else {
            composer.Y(544164377);
            composer.q(false);
        }
        return onBackPressedDispatcherOwner;
    }
}
