/*
 * Runs one fixed action, chosen by the code given at construction, on a single state object, so
 * the type the state holds depends on the code. Several cases cast or unbox what getValue returns,
 * so the code must match the state's actual value type.
 */
package app.chart;

import android.webkit.WebView;

import kk.a_2;
import wj.z_2;
import z0.v0_2;

public final class StateSetter implements a_2 {
    public final int action;
    public final v0_2 state;

    public StateSetter(v0_2 state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 2, 5, 12, 18, 21 and 26 set true; 1, 3, 6, 13, 19, 27 and 28 set false; 4, 22
        // to 25 and any code not listed set null; 9 and 15 set "console"; 10 and 11 set "mybots".
        switch(this.action){
            case 0:
                this.state.setValue(true);
                break;
            case 1:
                this.state.setValue(false);
                break;
            case 2:
                this.state.setValue(true);
                break;
            case 3:
                this.state.setValue(false);
                break;
            case 4:
                this.state.setValue((Object)null);
                break;
            case 5:
                this.state.setValue(true);
                break;
            case 6:
                this.state.setValue(false);
                break;
            case 7: {
                // Codes 7 and 8 only read the state: a null WebView does nothing, and a value that
                // is not a WebView throws ClassCastException.
                WebView webView = (WebView)this.state.getValue();
                if (webView != null) {
                    webView.goBack();
                }

                return z_2.a;
            }
            case 8: {
                WebView webView = (WebView)this.state.getValue();
                if (webView != null) {
                    webView.reload();
                }

                return z_2.a;
            }
            case 9:
                this.state.setValue("console");
                break;
            case 10:
                this.state.setValue("mybots");
                break;
            case 11:
                this.state.setValue("mybots");
                break;
            case 12:
                this.state.setValue(true);
                break;
            case 13:
                this.state.setValue(false);
                break;
            case 14:
                // Toggle codes 14, 16, 17 and 20 unbox the current value, so it must be a non-null
                // Boolean; null throws NullPointerException and any other type throws
                // ClassCastException.
                this.state.setValue(!(Boolean)this.state.getValue());
                break;
            case 15:
                this.state.setValue("console");
                break;
            case 16:
                this.state.setValue(!(Boolean)this.state.getValue());
                break;
            case 17:
                this.state.setValue(!(Boolean)this.state.getValue());
                break;
            case 18:
                this.state.setValue(true);
                break;
            case 19:
                this.state.setValue(false);
                break;
            case 20:
                this.state.setValue(!(Boolean)this.state.getValue());
                break;
            case 21:
                this.state.setValue(true);
                break;
            case 22:
                this.state.setValue((Object)null);
                break;
            case 23:
                this.state.setValue((Object)null);
                break;
            case 24:
                this.state.setValue((Object)null);
                break;
            case 25:
                this.state.setValue((Object)null);
                break;
            case 26:
                this.state.setValue(true);
                break;
            case 27:
                this.state.setValue(false);
                break;
            case 28:
                this.state.setValue(false);
                break;
            default:
                this.state.setValue((Object)null);
        }

        // Every code, including the early returns for 7 and 8, ends with z_2.a.
        return z_2.a;
    }
}
