/*
 * Builds an im_chat route from four strings and an integer and passes it to the navigator: each
 * string is URL-encoded, a null second or third part becomes "_none_" first, and the integer goes
 * last as decimal digits.
 */
package app.navigation;

import java.net.URLEncoder;

import app.core.ActionCallback;
import app.core.StringUtils;
import functions.Function5;
import lang.Unit;

/**
 * Navigates to an im_chat route built from URL-encoded parts; a missing second
 * or third part is written as "_none_".
 */
public final class ImChatRouteOpener implements Function5 {
	public final ActionCallback navigator;

	public ImChatRouteOpener(ActionCallback navigator) {
		this.navigator = navigator;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
		try {
			String first = (String) p1;
			String second = (String) p2;
			String third = (String) p3;
			String fourth = (String) p4;
			// Unboxing throws NullPointerException on a null fifth argument; the getClass calls
			// below make first and fourth required non-null in the same way.
			int number = (Integer) p5;
			first.getClass();
			fourth.getClass();
			IMChatRoute.INSTANCE.getClass();
			// Encoding keeps separators inside a part from splitting the route, so "a/b c" becomes
			// "a%2Fb+c".
			String encodedFirst = URLEncoder.encode(first, "UTF-8");
			String encodedSecond = URLEncoder.encode(second == null ? "_none_" : second, "UTF-8");
			String encodedThird = URLEncoder.encode(third == null ? "_none_" : third, "UTF-8");
			String encodedFourth = URLEncoder.encode(fourth, "UTF-8");
			StringBuilder builder = StringUtils.startBuilder("im_chat/", encodedFirst, "/", encodedSecond, "/");
			StringUtils.appendParts(builder, encodedThird, "/", encodedFourth, "/");
			String route = builder.append(number).toString();
			ActionCallback.navigate(navigator, route, null, 6);
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// Lets URLEncoder's checked exception, or anything else, out unchanged, since invoke
			// cannot declare it.
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
