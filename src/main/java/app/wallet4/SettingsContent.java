/*
 * Draws the AI settings section: a header row with a checked flag and toggle for the local model,
 * then rows for API URL, API key and model name, separated by dividers. Each row reads its text
 * from a z0.v0_2 state and writes back through an AiSettingSaver bound to the shared
 * SharedPreferences, with index 0, 1 or 2 per row. Whether localModelState holds a LoadedState
 * decides the header's description, colour and checked flag. The useLocalModel flag alone enables
 * or disables the three text rows.
 */
package app.wallet4;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.model2.LoadedState;
import app.model2.ModelState;
import app.presets.ColorPalette;
import app.quant.WalletContentLambda;

import com.probe.phone.R;

public final class SettingsContent implements Function3 {
    public final SharedPreferences $prefs;
    public final ChatViewModel this$0;
    /**
     * Read on every pass to test for LoadedState; any other ModelState counts as not loaded.
     */
    public final z0.e2_2 localModelState;
    /**
     * Holds a Boolean. It feeds the header's checked flag and the enabled flag of all three text
     * rows.
     */
    public final z0.v0_2 useLocalModel;
    public final z0.v0_2 apiUrl;
    public final z0.v0_2 apiKey;
    /**
     * Holds a Boolean. Its negation flags the key row, and it is also captured by the trailing
     * WalletContentLambda.
     */
    public final z0.v0_2 apiKeyValid;
    public final z0.v0_2 modelName;

    public SettingsContent(SharedPreferences sharedPreferences, ChatViewModel sharedState, z0.v0_2 localModelState, z0.v0_2 useLocalModel, z0.v0_2 apiUrl, z0.v0_2 apiKey, z0.v0_2 apiKeyValid,
            z0.v0_2 modelName) {
        this.$prefs = sharedPreferences;
        this.this$0 = sharedState;
        this.localModelState = localModelState;
        this.useLocalModel = useLocalModel;
        this.apiUrl = apiUrl;
        this.apiKey = apiKey;
        this.apiKeyValid = apiKeyValid;
        this.modelName = modelName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.y_2 scope = (d0.y_2) obj;
        z0.n_2 composer = (z0.n_2) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // The body runs when P accepts the flags; otherwise S is called. The second argument to P
        // is false only when bits 0 and 4 give 16, as in 16 & 0x11 == 16.
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            boolean modelLoaded = (ModelState) this.localModelState.getValue() instanceof LoadedState;
            y1.e_2 localModelIcon = mk.a_2.u();
            String localModelTitle = rq.h0_2.C(R.string.settings_use_local_model, composer);
            String localModelDescription;
            // A loaded model gets the localized description through q0_2.i with key -1176079801.
            // Otherwise a fixed English hint is used, with Y and q called directly.
            if (modelLoaded) {
                localModelDescription = androidx.datastore.preferences.protobuf.q0_2.i(composer, -1176079801,
                        R.string.settings_use_local_model_desc, composer, false);
            } else {
                composer.Y(752314529);
                composer.q(false);
                localModelDescription = "Download the offline model below to enable";
            }
            long descriptionColor = modelLoaded ? ColorPalette.Accent : ColorPalette.Warning;
            z0.v0_2 useLocalModel = this.useLocalModel;
            // Checked only when the saved flag is true and the model is loaded. If useLocalModel
            // is true but there is no LoadedState, the header shows unchecked, yet the rows below
            // stay disabled because they read useLocalModel alone.
            boolean localModelChecked = (Boolean) useLocalModel.getValue() && modelLoaded;
            boolean loadedChanged = composer.i(modelLoaded);
            SharedPreferences prefs = this.$prefs;
            // The non-short-circuit | makes i, j and j all run on every pass, whatever the earlier
            // checks returned. Using || would skip the later calls after a true result.
            boolean prefsChanged = loadedChanged | composer.j(prefs);
            ChatViewModel viewModel = this.this$0;
            boolean toggleChanged = prefsChanged | composer.j(viewModel);
            Object onToggle = composer.M();
            z0.r0 empty = z0.k_2.a;
            // The toggle captures modelLoaded, prefs and the view model. It is rebuilt and passed
            // to j0 when any of the three checks returned true or M returns z0.k_2.a; otherwise
            // the previous toggle from M is reused.
            if (toggleChanged || onToggle == empty) {
                onToggle = new LocalModelToggle(modelLoaded, prefs, viewModel, useLocalModel);
                composer.j0(onToggle);
            }
            ChatComponents.ConversationHeader(localModelIcon, localModelTitle, localModelDescription, descriptionColor, localModelChecked, (Function1) onToggle);
            long dividerColor = ColorPalette.OnSurface;
            float horizontalPadding = 16;
            l1.o_2 modifier = l1.o_2.a;
            // Divider built from the 16-unit horizontal value; the same call repeats between each
            // pair of rows.
            v0.i4_2.g(androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0F, 2), 0.0F, dividerColor, composer, 390, 2);
            y1.e_2 apiUrlIcon = rq.e_2.e();
            String apiUrlTitle = rq.h0_2.C(R.string.settings_api_url, composer);
            z0.v0_2 apiUrl = this.apiUrl;
            String apiUrlValue = (String) apiUrl.getValue();
            boolean apiUrlPrefsChanged = composer.j(prefs);
            Object onApiUrlChange = composer.M();
            // The URL saver is checked against prefs only. It is kept across passes until j(prefs)
            // reports a change or M returns z0.k_2.a, and the state object is not part of that
            // check.
            if (apiUrlPrefsChanged || onApiUrlChange == empty) {
                onApiUrlChange = new AiSettingSaver(prefs, apiUrl, 0);
                composer.j0(onApiUrlChange);
            }
            Function1 apiUrlUpdater = (Function1) onApiUrlChange;
            long apiUrlColor = ColorPalette.Accent;
            boolean apiUrlEnabled = !(Boolean) useLocalModel.getValue();
            // Same object as useLocalModel, held under the z0.e2_2 type for the later rows.
            z0.e2_2 useLocalModelState = useLocalModel;
            // When useLocalModel is true, this row gets apiUrlEnabled false. The boolean before it
            // is false here and in the model row but !apiKeyValid in the key row.
            ChatComponents.showTokenAmountRow(apiUrlIcon, apiUrlTitle, apiUrlValue, apiUrlUpdater, apiUrlColor, "https://api.openai.com/v1", false, apiUrlEnabled, null);
            v0.i4_2.g(androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0F, 2), 0.0F, dividerColor, composer, 390, 2);
            y1.e_2 apiKeyIcon = a6.f_2.j();
            String apiKeyTitle = rq.h0_2.C(R.string.settings_api_key, composer);
            z0.v0_2 apiKey = this.apiKey;
            String apiKeyValue = (String) apiKey.getValue();
            boolean apiKeyPrefsChanged = composer.j(prefs);
            Object onApiKeyChange = composer.M();
            if (apiKeyPrefsChanged || onApiKeyChange == empty) {
                onApiKeyChange = new AiSettingSaver(prefs, apiKey, 1);
                composer.j0(onApiKeyChange);
            }
            Function1 apiKeyUpdater = (Function1) onApiKeyChange;
            long apiKeyColor = ColorPalette.Accent;
            z0.v0_2 apiKeyValid = this.apiKeyValid;
            // An invalid key passes true in the flag before the enabled flag. The trailing content
            // comes from h1.n_2.d with a fixed key and a WalletContentLambda over apiKeyValid with
            // argument 23.
            ChatComponents.showTokenAmountRow(apiKeyIcon, apiKeyTitle, apiKeyValue, apiKeyUpdater, apiKeyColor, "sk-...", !(Boolean) apiKeyValid.getValue(), !(Boolean) useLocalModelState.getValue(),
                    h1.n_2.d(156841936, new WalletContentLambda(apiKeyValid, 23), composer));
            v0.i4_2.g(androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0F, 2), 0.0F, dividerColor, composer, 390, 2);
            y1.e_2 modelIcon = tg.h_2.o();
            String modelTitle = rq.h0_2.C(R.string.settings_model, composer);
            z0.v0_2 modelName = this.modelName;
            String modelValue = (String) modelName.getValue();
            boolean modelPrefsChanged = composer.j(prefs);
            Object onModelChange = composer.M();
            if (modelPrefsChanged || onModelChange == empty) {
                // Index 2 tells the model-name saver apart from the URL saver (0) and the key
                // saver (1), which are built with the same prefs.
                onModelChange = new AiSettingSaver(prefs, modelName, 2);
                composer.j0(onModelChange);
            }
            ChatComponents.showTokenAmountRow(modelIcon, modelTitle, modelValue, (Function1) onModelChange, ColorPalette.OnSurfaceVariant, "gpt-4", false, !(Boolean) useLocalModelState.getValue(), null);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
