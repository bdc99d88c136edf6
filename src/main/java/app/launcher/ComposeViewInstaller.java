/*
 * Installs composable content as an activity's content. It reuses a ComposeView that is already
 * the first child of the content frame, or it creates a new one. For a new view it tags the decor
 * view with the activity as lifecycle, view-model-store and saved-state-registry owner wherever
 * the lookup finds none, then sets the view as the content view.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.u0_2;

import com.probe.phone.R;

import androidx.activity.ComponentActivity;

import h1.h_2;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeViewInstaller {
    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity componentActivity, h_2 content) {
        ComposeView composeView;
        Window window = componentActivity.getWindow();
        View decorView = window.getDecorView();
        ViewGroup viewGroup = (ViewGroup) decorView.findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        // Only the first child is checked, so a ComposeView elsewhere in the content layout is not
        // reused.
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        } else {
            composeView = null;
        }
        // Reuse swaps only the content and does not revisit the owner tags.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView composeView4 = new ComposeView(componentActivity);
        composeView4.setParentCompositionContext(null);
        composeView4.setContent(content);
        // Owners that are already present are kept, and the tags are set before setContentView
        // attaches the ComposeView.
        View decorView2 = window.getDecorView();
        if (u0_2.f(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_lifecycle_owner, componentActivity);
        }
        if (u0_2.g(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_view_model_store_owner, componentActivity);
        }
        if (n7.d_2.z(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_saved_state_registry_owner, componentActivity);
        }
        componentActivity.setContentView(composeView4, WRAP_CONTENT_PARAMS);
    }
}
