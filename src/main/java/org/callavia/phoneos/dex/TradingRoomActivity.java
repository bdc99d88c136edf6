/*
 * Passes intent extras to a ScreenLambda that becomes the Compose content after the base onCreate.
 * Only "human_id" (default "xiaocheng") and "variant" (default "live") get fallbacks.
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import base.BaseActivity;

import compose.ComposableLambda;

import app.launcher.ComposeViewInstaller;

import app.ui.ScreenLambda;

public final class TradingRoomActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String intentHumanId = getIntent().getStringExtra("human_id");
        String humanId = intentHumanId == null ? "xiaocheng" : intentHumanId;
        String intentVariant = getIntent().getStringExtra("variant");
        String variant = intentVariant == null ? "live" : intentVariant;
        String intentSymbol = getIntent().getStringExtra("symbol");
        // Unlike humanId and variant, symbol and brief have no default, so they reach ScreenLambda
        // as null when their extras are absent.
        String symbol = intentSymbol;
        String intentBrief = getIntent().getStringExtra("brief");
        // Argument order here is human id, variant, symbol, brief, then the activity and 1.
        ScreenLambda $composableContent = new ScreenLambda(humanId, variant, symbol, intentBrief, this, 1);
        ComposeViewInstaller.setComposeContent(this, new ComposableLambda(true, -475190184, $composableContent));
    }
}
