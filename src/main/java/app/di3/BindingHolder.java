/*
 * Exposes thirty-nine public, mutable BindingSlot fields, slot0 through slot38, and nothing else.
 * No constructor sets them, so each one is null until outside code assigns it, and any code
 * holding the object can overwrite any slot at any time.
 */
package app.di3;

import sh.BindingSource;

import app.provider2.ComponentMarker;

public final class BindingHolder implements BindingSource, ComponentMarker {
   /**
    * There is no indexed access. Code that needs slot n must name its field directly, and the
    * numbering stops at 38.
    */
   public BindingSlot slot0;
   public BindingSlot slot1;
   public BindingSlot slot2;
   public BindingSlot slot3;
   public BindingSlot slot4;
   public BindingSlot slot5;
   public BindingSlot slot6;
   public BindingSlot slot7;
   public BindingSlot slot8;
   public BindingSlot slot9;
   public BindingSlot slot10;
   public BindingSlot slot11;
   public BindingSlot slot12;
   public BindingSlot slot13;
   public BindingSlot slot14;
   public BindingSlot slot15;
   public BindingSlot slot16;
   public BindingSlot slot17;
   public BindingSlot slot18;
   public BindingSlot slot19;
   public BindingSlot slot20;
   public BindingSlot slot21;
   public BindingSlot slot22;
   public BindingSlot slot23;
   public BindingSlot slot24;
   public BindingSlot slot25;
   public BindingSlot slot26;
   public BindingSlot slot27;
   public BindingSlot slot28;
   public BindingSlot slot29;
   public BindingSlot slot30;
   public BindingSlot slot31;
   public BindingSlot slot32;
   public BindingSlot slot33;
   public BindingSlot slot34;
   public BindingSlot slot35;
   public BindingSlot slot36;
   public BindingSlot slot37;
   public BindingSlot slot38;
}
