package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.chat2.ChatRepository;
import app.di3.AppComponent;

import org.callavia.phoneos.dex.WatchAlertActivity;

/**
 * WatchAlertActivity's first step (kind 9): once it has a context, its chat repository is taken
 * from the application's component, once.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final WatchAlertActivity activity;
    public final int kind;

    public ActivityContextListener(WatchAlertActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected) return;
        activity.injected = true;
        AppComponent component = (AppComponent) activity.getComponentManager().generatedComponent();
        activity.chatRepository = (ChatRepository) component.chatRepositoryProvider.get();
    }
}
