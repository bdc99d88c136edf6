/*
 * Installs a GuardianCenterAction, built with this activity and 0, as the Compose content after
 * the base onCreate. The action is wrapped in a ComposableLambda before ComposeViewInstaller
 * receives it, and no intent extras are read.
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import base.BaseActivity;

import compose.ComposableLambda;

import app.launcher.ComposeViewInstaller;

import app.ui.GuardianCenterAction;

public final class GuardianCenterActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GuardianCenterAction $composableContent = new GuardianCenterAction(this, 0);
        ComposeViewInstaller.setComposeContent(this, new ComposableLambda(true, -552720678, $composableContent));
    }
}
