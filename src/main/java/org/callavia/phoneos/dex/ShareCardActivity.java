/*
 * Reads four string extras, each with its own fallback, and passes them to a ScreenLambda that
 * becomes the Compose content. The extras are "human_id" (default "xiaocheng"), "symbol" (default
 * "BTC"), "read" (a fixed default sentence) and "lean" (default "up").
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import base.BaseActivity;

import compose.ComposableLambda;

import app.launcher.ComposeViewInstaller;

import app.ui.ScreenLambda;

public final class ShareCardActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String intentHumanId = getIntent().getStringExtra("human_id");
        String humanId = intentHumanId == null ? "xiaocheng" : intentHumanId;
        String intentSymbol = getIntent().getStringExtra("symbol");
        String symbol = intentSymbol == null ? "BTC" : intentSymbol;
        String intentRead = getIntent().getStringExtra("read");
        // A missing "read" extra is replaced by the fixed text literal, so the screen never
        // receives null here.
        String read = intentRead == null ? "盘口买盘略强、资金费率转正, 我小幅看涨, 但 15 分钟噪音大别重仓。" : intentRead;
        String intentLean = getIntent().getStringExtra("lean");
        // Arguments go in the order human id, symbol, read, lean, followed by the activity and 0.
        // TradingRoomActivity builds the same ScreenLambda class with a different order and passes
        // 1.
        ScreenLambda $composableContent = new ScreenLambda(humanId, symbol, read, intentLean == null ? "up" : intentLean, this, 0);
        ComposeViewInstaller.setComposeContent(this, new ComposableLambda(true, -1956925646, $composableContent));
    }
}
