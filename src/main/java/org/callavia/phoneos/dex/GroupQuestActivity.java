/*
 * After the base onCreate, installs a ScreenContentLambda built with 0 and this activity, wrapped
 * in a ComposableLambda, as the Compose content. The activities sharing that lambda class each
 * pass a distinct number.
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import base.BaseActivity;

import compose.ComposableLambda;

import app.launcher.ComposeViewInstaller;

import app.ui.ScreenContentLambda;

public final class GroupQuestActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenContentLambda $composableContent = new ScreenContentLambda(0, this);
        ComposeViewInstaller.setComposeContent(this, new ComposableLambda(true, -1284107782, $composableContent));
    }
}
