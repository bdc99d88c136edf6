/*
 * Maps a fixed integer type to one click behavior: types 2, 3, 4, 5 and 12 navigate to the path of
 * a singleton route object, and every other value dismisses through the same navigator.
 */
package app.navigation;

import app.core.ActionCallback;
import functions.ClickAction;
import lang.Unit;

/**
 * Click action that either dismisses the current screen or navigates to a
 * fixed route, depending on its type.
 */
public final class NavigateAction implements ClickAction {
	/**
	 * Set at construction and never changed, so one instance always performs the same action.
	 */
	public final int type;
	public final ActionCallback navigator;

	public NavigateAction(ActionCallback navigator, int type) {
		this.type = type;
		this.navigator = navigator;
	}

	@Override
	public final Object invoke() {
		String route;
		// Cases 0, 1, 6 to 11 and 13 to 16 do the same as the default; type 16, as RouteOpener
		// creates it, and type -1 both just call dismiss.
		switch (type) {
			case 0: navigator.dismiss(); break;
			case 1: navigator.dismiss(); break;
			case 2:
				route = SwapRoute.INSTANCE.path;
				ActionCallback.navigate(navigator, route, null, 6);
				break;
			case 3:
				route = BridgeRoute.INSTANCE.path;
				ActionCallback.navigate(navigator, route, null, 6);
				break;
			case 4:
				route = ReceiveRoute.INSTANCE.path;
				ActionCallback.navigate(navigator, route, null, 6);
				break;
			case 5:
				route = DAppBrowserRoute.INSTANCE.path;
				ActionCallback.navigate(navigator, route, null, 6);
				break;
			case 6: navigator.dismiss(); break;
			case 7: navigator.dismiss(); break;
			case 8: navigator.dismiss(); break;
			case 9: navigator.dismiss(); break;
			case 10: navigator.dismiss(); break;
			case 11: navigator.dismiss(); break;
			case 12:
				route = WalletConnectRoute.INSTANCE.path;
				ActionCallback.navigate(navigator, route, null, 6);
				break;
			case 13: navigator.dismiss(); break;
			case 14: navigator.dismiss(); break;
			case 15: navigator.dismiss(); break;
			case 16: navigator.dismiss(); break;
			default: navigator.dismiss(); break;
		}
		return Unit.INSTANCE;
	}
}
