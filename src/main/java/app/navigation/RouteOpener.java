package app.navigation;

import java.net.URLEncoder;

import app.core.ActionCallback;
import app.core.StringUtils;
import functions.ClickAction;
import functions.Function2;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerConstants;
import app.wallet4.WalletScreens;
import widgets.ButtonComposable;

/**
 * Two-argument callback: types 0 to 2 navigate to a route built from both
 * arguments; any other type renders the action button as a composable.
 */
public final class RouteOpener implements Function2 {
	/**
	 * Types 0 to 2 treat both arguments as strings. Any other type expects a Composer and an int
	 * flag word instead.
	 */
	public final int type;
	public final ActionCallback navigator;

	public RouteOpener(ActionCallback navigator, int type) {
		this.type = type;
		this.navigator = navigator;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		try {
			String route;
			switch (type) {
				case 0: {
					String assetId = (String) p1;
					String chainKey = (String) p2;
					// Calling getClass() makes a null argument fail here, before any route is
					// built.
					assetId.getClass();
					chainKey.getClass();
					// The asset id and chain key are URL encoded before they are inserted.
					route = "send/" + URLEncoder.encode(assetId, "UTF-8") + "?chainKey=" + URLEncoder.encode(chainKey, "UTF-8");
					ActionCallback.navigate(navigator, route, null, 6);
					break;
				}
				case 1: {
					String firstPart = (String) p1;
					String secondPart = (String) p2;
					firstPart.getClass();
					secondPart.getClass();
					route = StringUtils.concat("dapp_webview/", URLEncoder.encode(firstPart, "UTF-8"), "/", URLEncoder.encode(secondPart, "UTF-8"));
					ActionCallback.navigate(navigator, route, null, 6);
					break;
				}
				case 2: {
					String agentId = (String) p1;
					String payload = (String) p2;
					agentId.getClass();
					payload.getClass();
					// Both the agent id and the payload are encoded here.
					route = StringUtils.concat("agent_chat/", URLEncoder.encode(agentId, "UTF-8"), "/", URLEncoder.encode(payload, "UTF-8"));
					ActionCallback.navigate(navigator, route, null, 6);
					break;
				}
				default: {
					Composer c = (Composer) p1;
					int n = (Integer) p2;
					if (c.shouldExecute(n & 1, (n & 3) != 2)) {
						ActionCallback nav = navigator;
						boolean changed = c.changed(nav);
						Object r = c.rememberedValue();
						// A new NavigateAction of type 16, which dismisses, is created only on the
						// first pass or when the navigator changes.
						if (changed || r == ComposerConstants.EMPTY) {
							r = new NavigateAction(nav, 16);
							c.updateRememberedValue(r);
						}
						ButtonComposable.Button((ClickAction) r, null, false, null, WalletScreens.actionButton, c, 196608, 30);
					} else {
						c.skipToGroupEnd();
					}
					return Unit.INSTANCE;
				}
			}
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
