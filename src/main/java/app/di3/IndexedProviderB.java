package app.di3;

import app.navigation.RouteComposables;

import runtime.UiComposer;

/**
 * RouteComposables' composable blocks, picked by kind: 4 is the main content (the main screen,
 * which PlaceholderScreen hosts); 2 and 3 re-run PlaceholderScreen and MainScreen with their
 * changed flags when their restart scope recomposes.
 */
public final class IndexedProviderB implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;

    public IndexedProviderB(int kind) {
        this(0, kind);
    }

    public IndexedProviderB(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiComposer uiComposer = (UiComposer) composer;
        switch (kind) {
            case 2:
                RouteComposables.PlaceholderScreen(z0.b_2.t(changed | 1), uiComposer);
                break;
            case 3:
                RouteComposables.MainScreen(z0.b_2.t(changed | 1), uiComposer);
                break;
            default:
                RouteComposables.MainScreen(0, uiComposer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
