/*
 * Hosts a screen that is entirely Compose UI: on creation it installs a composable lambda wrapping
 * screen content bound to this activity.
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.compose.ComposableLambda;

import app.launcher.ComposeViewInstaller;

import app.ui.ScreenContentLambda;

public final class VoiceTradeActivity extends ComponentActivity {

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeViewInstaller.setComposeContent(this, new ComposableLambda(true, 2097370842,
                new ScreenContentLambda(14, this)));
    }
}
