/*
 * Chooses one DigitalHumanBroker from the "human_id" intent extra and hands it to a Compose
 * screen. The id is resolved through Catalog.findAgent, with fallbacks for a missing extra or an
 * unknown id, before the content is built.
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import base.BaseActivity;

import app.chart.ComposeLambda;

import compose.ComposableLambda;

import app.launcher.ComposeViewInstaller;

import app.trading.Catalog;

import app.trading.DigitalHumanBroker;

import util.ListUtils;

public final class HumanDetailActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String intentHumanId = getIntent().getStringExtra("human_id");
        // With no extra, "xiaocheng" is looked up instead; a non-null extra is used exactly as
        // given.
        String requestedId = intentHumanId == null ? "xiaocheng" : intentHumanId;
        DigitalHumanBroker found = Catalog.findAgent(requestedId);
        // Unknown id: fall back to the first entry of the catalog.
        if (found == null) {
            found = (DigitalHumanBroker) ListUtils.first(Catalog.agents);
        }
        DigitalHumanBroker initialHuman = found;
        // The resolved agent, not the raw id, is what the screen content receives, together with
        // this activity.
        ComposeLambda $composableContent = new ComposeLambda(24, initialHuman, this);
        ComposeViewInstaller.setComposeContent(this, new ComposableLambda(true, -215694508, $composableContent));
    }
}
