/*
 * Injects eight dex Activities through one listener class. The kind says which Activity is held.
 * When the context becomes available, the matching case casts the Activity back and returns if it
 * is already injected. Otherwise it sets the flag and stores one repository from the application's
 * component into stateHolder. Cases 2 and 3 store the ExchangeRepo, and every other case stores
 * the ChatRepository.
 */
package listener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.chat2.ChatRepository;
import app.di3.AppComponent;
import app.exchange.ExchangeRepo;

import org.callavia.phoneos.dex.AchievementsActivity;
import org.callavia.phoneos.dex.AssetCheckupActivity;
import org.callavia.phoneos.dex.DailyBriefActivity;
import org.callavia.phoneos.dex.DailyCheckinActivity;
import org.callavia.phoneos.dex.DcaButlerActivity;
import org.callavia.phoneos.dex.HumanPlazaActivity;
import org.callavia.phoneos.dex.InviteCenterActivity;
import org.callavia.phoneos.dex.RewardsCenterActivity;

/**
 * The injected dex Activities' first step: once the Activity has a context, its state holder is
 * taken from the application's component, once (kind names the Activity: 1 achievements, 2 asset
 * checkup, 3 daily brief, 4 daily check-in, 5 DCA butler, 6 human plaza, 7 invite center, 8 rewards
 * center).
 */
public final class ContextListener implements OnContextAvailableListener {
    /**
     * Held as Object so one class serves all eight Activity types; each case casts it back, so
     * kind and activity must match or the cast throws ClassCastException.
     */
    public final Object activity;
    public final int kind;

    public ContextListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 1: {
                AchievementsActivity a = (AchievementsActivity) activity;
                // A second callback on the same Activity returns here, so stateHolder is assigned
                // only once.
                if (a.injected) return;
                a.injected = true;
                // The component comes from the Activity's own componentManager and is cast through
                // component() to reach the provider.
                a.stateHolder = (ChatRepository) component(a.componentManager().generatedComponent()).chatRepositoryProvider.get();
                return;
            }
            case 2: {
                AssetCheckupActivity a = (AssetCheckupActivity) activity;
                if (a.injected) return;
                a.injected = true;
                // Asset checkup and daily brief (kinds 2 and 3) take the exchange repository,
                // though they store it in the same stateHolder field as the chat cases.
                a.stateHolder = (ExchangeRepo) component(a.componentManager().generatedComponent()).exchangeRepositoryProvider.get();
                return;
            }
            case 3: {
                DailyBriefActivity a = (DailyBriefActivity) activity;
                if (a.injected) return;
                a.injected = true;
                a.stateHolder = (ExchangeRepo) component(a.componentManager().generatedComponent()).exchangeRepositoryProvider.get();
                return;
            }
            case 4: {
                DailyCheckinActivity a = (DailyCheckinActivity) activity;
                if (a.injected) return;
                a.injected = true;
                a.stateHolder = (ChatRepository) component(a.componentManager().generatedComponent()).chatRepositoryProvider.get();
                return;
            }
            case 5: {
                DcaButlerActivity a = (DcaButlerActivity) activity;
                if (a.injected) return;
                a.injected = true;
                a.stateHolder = (ChatRepository) component(a.componentManager().generatedComponent()).chatRepositoryProvider.get();
                return;
            }
            case 6: {
                HumanPlazaActivity a = (HumanPlazaActivity) activity;
                if (a.injected) return;
                a.injected = true;
                a.stateHolder = (ChatRepository) component(a.componentManager().generatedComponent()).chatRepositoryProvider.get();
                return;
            }
            case 7: {
                InviteCenterActivity a = (InviteCenterActivity) activity;
                if (a.injected) return;
                a.injected = true;
                a.stateHolder = (ChatRepository) component(a.componentManager().generatedComponent()).chatRepositoryProvider.get();
                return;
            }
            // This is the default rather than case 8, so any kind outside 1 to 7, such as 0 or 9,
            // is cast as the rewards center.
            default: {
                RewardsCenterActivity a = (RewardsCenterActivity) activity;
                if (a.injected) return;
                a.injected = true;
                a.stateHolder = (ChatRepository) component(a.componentManager().generatedComponent()).chatRepositoryProvider.get();
            }
        }
    }

    /**
     * Only a cast, kept in one place so every case reads its provider off the same AppComponent
     * type.
     */
    private static AppComponent component(Object generated) {
        return (AppComponent) generated;
    }
}
