/*
 * A one-argument callback that writes its argument into the MutableState it was built with, and
 * kind decides how. Most kinds store the argument unchanged. Kinds 6, 7, 9 and 15 store only text
 * that matches a decimal pattern, kinds 10, 20 and 23 strip the text down to digits and dots
 * first, and kind 21 stores the result of ym.k_2.A0. Kind 24 returns a RoomDisposableEffect over
 * the state instead of wj.z_2.a. Kind 25 reads a List from the state and registers grid items for
 * it.
 */
package app.chart;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import announcement.ItemsComparator;

import app.exchange.ui.PortfolioItemContent;
import app.lambda.DispatchLambda;
import app.voice.RoomDisposableEffect;

import java.util.List;
import java.util.regex.Pattern;

import keys.ItemKeySelector;

import org.callavia.phoneos.exchange.model.FuturesPosition;

public final class InputStateUpdater implements kk.l_2 {
    public final int kind;
    public final MutableState state;

    public InputStateUpdater(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kk.l_2
    public final Object invoke(Object p0) {
        // Each kind casts p0 to a fixed type, so passing the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                String it = (String) p0;
                this.state.setValue(it);
                break;
            case 1:
                String it2 = (String) p0;
                this.state.setValue(it2);
                break;
            case 2:
                FuturesPosition it3 = (FuturesPosition) p0;
                this.state.setValue(it3);
                break;
            case 3:
                String it4 = (String) p0;
                this.state.setValue(it4);
                break;
            case 4:
                String it5 = (String) p0;
                this.state.setValue(it5);
                break;
            case 5:
                Boolean it6 = (Boolean) p0;
                this.state.setValue(it6);
                break;
            case 6:
                String it7 = (String) p0;
                // Accepts only unsigned decimal input
                if (Pattern.compile("^\\d*\\.?\\d*$").matcher(it7).matches()) {
                    this.state.setValue(it7);
                }
                break;
            case 7:
                String it8 = (String) p0;
                // Same rule as kind 6.
                if (Pattern.compile("^\\d*\\.?\\d*$").matcher(it8).matches()) {
                    this.state.setValue(it8);
                }
                break;
            case 8:
                String it9 = (String) p0;
                this.state.setValue(it9);
                break;
            case 9:
                String it10 = (String) p0;
                // Same rule as kind 6.
                if (Pattern.compile("^\\d*\\.?\\d*$").matcher(it10).matches()) {
                    this.state.setValue(it10);
                }
                break;
            case 10:
                String it11 = (String) p0;
                // Unlike kind 6, this never rejects input. It keeps only digits and dots, so
                // "1,2a.3.4" becomes "12.3.4", and several dots can remain. Character.isDigit also
                // keeps non-ASCII digits, which the pattern's \d would not match.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < it11.length(); i++) {
                    char cCharAt = it11.charAt(i);
                    if (Character.isDigit(cCharAt) || cCharAt == '.') {
                        sb.append(cCharAt);
                    }
                }
                this.state.setValue(sb.toString());
                break;
            case 11:
                WebView it12 = (WebView) p0;
                this.state.setValue(it12);
                break;
            case 12:
                Boolean it13 = (Boolean) p0;
                this.state.setValue(it13);
                break;
            case 13:
                String it14 = (String) p0;
                this.state.setValue(it14);
                break;
            case 14:
                String it15 = (String) p0;
                this.state.setValue(it15);
                break;
            case 15:
                String it16 = (String) p0;
                // Same rule as kind 6.
                if (Pattern.compile("^\\d*\\.?\\d*$").matcher(it16).matches()) {
                    this.state.setValue(it16);
                }
                break;
            case 16:
                String input = (String) p0;
                this.state.setValue(input);
                break;
            case 17:
                Boolean bool = (Boolean) p0;
                this.state.setValue(bool);
                break;
            case 18:
                Boolean bool2 = (Boolean) p0;
                this.state.setValue(bool2);
                break;
            case 19:
                Boolean isWalletActive = (Boolean) p0;
                this.state.setValue(isWalletActive);
                break;
            case 20:
                String rawInput = (String) p0;
                StringBuilder sb2 = new StringBuilder();
                // Same filtering as kind 10.
                for (int i2 = 0; i2 < rawInput.length(); i2++) {
                    char cCharAt2 = rawInput.charAt(i2);
                    if (Character.isDigit(cCharAt2) || cCharAt2 == '.') {
                        sb2.append(cCharAt2);
                    }
                }
                this.state.setValue(sb2.toString());
                break;
            case 21:
                String newValue = (String) p0;
                // What gets stored is ym.k_2.A0's result for 40 and the text, not the raw input.
                this.state.setValue(ym.k_2.A0(40, newValue));
                break;
            case 22:
                Boolean installed = (Boolean) p0;
                this.state.setValue(installed);
                break;
            case 23:
                String rawInput2 = (String) p0;
                StringBuilder sb3 = new StringBuilder();
                // Same filtering as kind 10.
                for (int i3 = 0; i3 < rawInput2.length(); i3++) {
                    char cCharAt3 = rawInput2.charAt(i3);
                    if (Character.isDigit(cCharAt3) || cCharAt3 == '.') {
                        sb3.append(cCharAt3);
                    }
                }
                this.state.setValue(sb3.toString());
                break;
            case 24:
                z0.e0_2 scope = (z0.e0_2) p0;
                // This is the only kind that returns something other than wj.z_2.a.
                return new RoomDisposableEffect(scope, this.state);
            case 25:
                g0.h_2 gridScope = (g0.h_2) p0;
                // Here the state must hold a List. Its size is read once, so items are registered
                // for the list as it is at this call.
                List list = (List) this.state.getValue();
                ItemKeySelector keySelector = new ItemKeySelector(13);
                int size = list.size();
                DispatchLambda dispatchLambda = new DispatchLambda(25, keySelector, list);
                ItemsComparator itemsComparator = new ItemsComparator(list, 24);
                PortfolioItemContent portfolioItemContent = new PortfolioItemContent(list, 4);
                h1.h_2 itemContent = new h1.h_2(true, 699646206, portfolioItemContent);
                // Registers size entries on the scope, with helpers all built over the same list
                // instance.
                gridScope.c.b(size, new g0.f_2(dispatchLambda, g0.g_2.Z, itemsComparator, itemContent));
                break;
            case 26:
                String input2 = (String) p0;
                this.state.setValue(input2);
                break;
            case 27:
                Boolean status = (Boolean) p0;
                this.state.setValue(status);
                break;
            case 28:
                String rawInput3 = (String) p0;
                this.state.setValue(rawInput3);
                break;
            // Kinds above 28 store the argument as a String.
            default:
                String input3 = (String) p0;
                this.state.setValue(input3);
                break;
        }
        return wj.z_2.a;
    }
}
