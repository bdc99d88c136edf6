/*
 * Installs AcademyScreenContent as the Compose content once the base onCreate has run. The content
 * is bound to this activity and wrapped in a ComposableLambda before ComposeViewInstaller receives
 * it.
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import base.BaseActivity;

import compose.ComposableLambda;

import app.launcher.ComposeViewInstaller;

import ui.AcademyScreenContent;

public final class AcademyActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AcademyScreenContent $composableContent = new AcademyScreenContent(this, 0);
        ComposeViewInstaller.setComposeContent(this, new ComposableLambda(true, 1145913912, $composableContent));
    }
}
