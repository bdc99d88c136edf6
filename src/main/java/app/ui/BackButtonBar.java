/*
 * Draws a back button in the given tint, either by delegating to the approval view's backButton or
 * by building an icon button directly with the localized back label. The constructor used fixes
 * which path runs.
 */
package app.ui;

import base.Unit;
import com.probe.phone.R;
import composer.Composer;
import composer.ComposerUpdater;
import functions.Function2;
import material.IconButtonComposable;
import app.chat2.CertificateChainChecker;
import app.chat2.StringResources;

public final class BackButtonBar implements Function2 {
    public final int $textColor;
    public final long tint;

    /**
     * This one-argument form selects the icon-button path, kind 1.
     */
    public BackButtonBar(long tint) {
        this.$textColor = 1;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$textColor;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AgentApprovalView.backButton(this.tint);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // For flags 2 this asks shouldExecute(0, false), and a false answer ends the group
                // without drawing anything.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The label comes from the action_back string resource, resolved through the
                // current Composer.
                IconButtonComposable.iconButton(CertificateChainChecker.icon(), StringResources.stringResource(R.string.action_back, composer), null, this.tint, composer, 0, 4);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument is not stored; this form always selects kind 0, the backButton delegate.
     */
    public BackButtonBar(long tint, int i) {
        this.$textColor = 0;
        this.tint = tint;
    }
}
