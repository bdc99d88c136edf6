package app.actionmode;

import android.view.MenuItem;

import java.lang.reflect.Method;

import util.MapFunction;

/**
 * Forwards menu item clicks to a handler method invoked reflectively on a target object.
 */
public final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES = new Class[]{MenuItem.class};
    public Object target;
    public Method method;

    // A handler returning boolean decides the result; any other handler counts as consumed.
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            Object t = target;
            Method m = method;
            // Boolean.TYPE matches only a primitive boolean return; a handler returning a Boolean
            // object takes the other path and counts as consumed.
            if (m.getReturnType() == Boolean.TYPE) {
                return (Boolean) m.invoke(t, item);
            }
            m.invoke(t, item);
            return true;
        } catch (Exception ex) {
            // Any failure, including an exception thrown inside the handler, is logged and the
            // click is reported as not consumed.
            MapFunction.logError(ex);
            return false;
        }
    }
}
