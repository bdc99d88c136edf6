/*
 * After the base onCreate, installs the shared AgentApprovalView.content directly as the Compose
 * content, without reading any intent extras or building a new wrapper.
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import base.BaseActivity;

import app.launcher.ComposeViewInstaller;

import app.ui.AgentApprovalView;

public final class DexShowcaseActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeViewInstaller.setComposeContent(this, AgentApprovalView.content);
    }
}
