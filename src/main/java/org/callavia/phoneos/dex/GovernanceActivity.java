/*
 * Once the base onCreate completes, installs a ComposeLambdaHost built with 29 and this activity,
 * wrapped in a ComposableLambda, as the Compose content. The number differs from every other
 * activity's.
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import base.BaseActivity;

import compose.ComposableLambda;

import app.launcher.ComposeViewInstaller;

import app.walletui.ComposeLambdaHost;

public final class GovernanceActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeLambdaHost $composableContent = new ComposeLambdaHost(29, this);
        ComposeViewInstaller.setComposeContent(this, new ComposableLambda(true, -486885158, $composableContent));
    }
}
