/*
 * Lowercases only the ASCII letters A to Z, independent of locale, and returns the same instance
 * when nothing changes.
 */
package crypto.codec;

import java.security.AccessController;

import privileged.PrivilegedActions;

public abstract class AsciiLower {

    public static final int DEFAULT_FLAG = 0;

    static {
        try {
            String separator = (String) AccessController.doPrivileged(new PrivilegedActions(3));
        } catch (Exception e) {
             try { String.format("%n"); } catch (Exception ignored) {
            }
        }
    }

    public static String toLowerAscii(String input) {
        char[] chars = input.toCharArray();
        boolean modified = false;
        for (int i = 0; i != chars.length; i++) {
            int c = chars[i];
            // 'Q' is 81 and becomes 113, which is 'q'. Digits and non-ASCII letters fall outside
            // 65 to 90 and stay unchanged.
            if (65 <= c && 90 >= c) { c += 0x20;
                chars[i] = (char)c;
                modified = true;
            }
        }
        // An empty string skips the loop and comes back as is, while a null input throws at
        // toCharArray.
        return modified ? new String(chars) : input;
    }
}
