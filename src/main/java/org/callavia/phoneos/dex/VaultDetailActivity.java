/*
 * Shows one vault's detail screen. It reads a vault id from the launching intent and finds the
 * matching entry in the shared catalog list. It then installs Compose content built from that
 * vault and this activity.
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.chart.ComposeLambda;

import app.compose.ComposableLambda;

import app.launcher.ComposeViewInstaller;

import app.trading.Catalog;
import app.trading.VaultMeta;

import util.ListUtils;

public final class VaultDetailActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("vault_id");
        VaultMeta vaultMeta = null;
        // A linear scan where the first entry whose id equals the extra wins. A missing extra
        // gives a null id, which matches no entry.
        for (VaultMeta candidate : (java.util.List<VaultMeta>) Catalog.vaults) {
            if (candidate.id.equals(id)) {
                vaultMeta = candidate;
                break;
            }
        }
        // Falls back to the first vault when no id matches.
        final VaultMeta v = vaultMeta != null ? vaultMeta : (VaultMeta) ListUtils.first(Catalog.vaults);
        ComposeViewInstaller.setComposeContent(this, new ComposableLambda(true, 924428682,
                new ComposeLambda(28, v, this)));
    }
}
