/*
 * Lists two chat providers, each pairing a lowercase key with a display label, plus one shared
 * static LOOKUP.
 */
package app.chat2;

import app.ui.GradientBrush;

public enum Provider2 {
   QWEN("qwen", "Qwen"),
   GEMINI("gemini", "Gemini");

   public static final GradientBrush LOOKUP = new GradientBrush(19);
   public final String key;
   public final String label;

   private Provider2(String key, String label) {
      this.key = key;
      this.label = label;
   }
}
