/*
 * Each get() call builds and returns a new Cleanable.
 */
package app.di3;

import sh.Cleanable;

import app.di4.Provider2;

public final class ClientProvider implements Provider2 {
   @Override
   public final Object get() {
      return new Cleanable();
   }
}
