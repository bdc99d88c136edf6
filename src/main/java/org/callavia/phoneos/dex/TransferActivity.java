/*
 * Builds a ComposableContent from the "peer_name" and "guarantee" intent extras and installs it,
 * wrapped in a ComposableLambda, as the Compose content after the base onCreate.
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import announcement.ComposableContent;

import base.BaseActivity;

import compose.ComposableLambda;

import app.launcher.ComposeViewInstaller;

public final class TransferActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String peerName = getIntent().getStringExtra("peer_name");
        // A missing name is replaced by a fixed placeholder literal, so the content always
        // receives a non-null name.
        String peerName2 = peerName == null ? "对方" : peerName;
        // Reads false when the extra is absent.
        boolean guarantee = getIntent().getBooleanExtra("guarantee", false);
        ComposableContent $composableContent = new ComposableContent(1, peerName2, this, guarantee);
        ComposeViewInstaller.setComposeContent(this, new ComposableLambda(true, 138514810, $composableContent));
    }
}
