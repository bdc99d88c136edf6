// Stand-in for androidx.compose.foundation.text.KeyboardOptions (Jetpack Compose foundation) under
// R8's name m0.a1_2: (keyboardType, imeAction, $default mask) in Compose's int codes
// (keyboard type 1 Text ... 9 Decimal; ime action 0 None, 1 Default, 2 Go ... 7 Done).
package m0;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardCapitalization;
import androidx.compose.ui.text.input.KeyboardType;

public class a1_2 extends KeyboardOptions {
    private static final KeyboardType[] TYPES = { KeyboardType.Text, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
            KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal };
    private static final ImeAction[] ACTIONS = { ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
            ImeAction.Previous, ImeAction.Next, ImeAction.Done };

    public a1_2(int keyboardType, int imeAction, int mask) {
        super(KeyboardCapitalization.None, true,
                (mask & 4) != 0 || keyboardType < 0 || keyboardType >= TYPES.length ? KeyboardType.Text : TYPES[keyboardType],
                (mask & 8) != 0 || imeAction < 0 || imeAction >= ACTIONS.length ? ImeAction.Default : ACTIONS[imeAction]);
    }
}
