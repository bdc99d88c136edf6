/*
 * Seeds a LuckyWheelScreenContent with a clock-derived fraction and installs it as the Compose
 * content after the base onCreate.
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import base.BaseActivity;

import compose.ComposableLambda;

import app.launcher.ComposeViewInstaller;

import ui.LuckyWheelScreenContent;

public final class LuckyWheelActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clock-derived fraction used as the wheel's starting value.
        double random = (System.nanoTime() % 100000) / 100000.0d;
        LuckyWheelScreenContent $composableContent = new LuckyWheelScreenContent(random, this);
        ComposeViewInstaller.setComposeContent(this, new ComposableLambda(true, 404666362, $composableContent));
    }
}
