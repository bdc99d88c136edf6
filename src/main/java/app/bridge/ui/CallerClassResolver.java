/*
 * Exposes SecurityManager's protected getClassContext, which returns the current call stack's
 * classes.
 */
package app.bridge.ui;

public final class CallerClassResolver extends SecurityManager {

    @Override
    public final Class[] getClassContext() {
        return super.getClassContext();
    }
}
