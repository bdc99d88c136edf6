/*
 * Bundles four callback interfaces into one class. kind chooses the behaviour of transform and
 * test, while apply, bind, accept and the placement methods ignore it. The static helpers each
 * build a message from their arguments and throw. The StringBuilder capacities they pass are only
 * initial sizes. Checked exceptions are thrown through throwCheckedException, so no throws clause
 * is needed.
 */
package app.rx;

import app.errors.UnsupportedOperationError;

import util.cache.ValidationException;

import java.security.InvalidAlgorithmParameterException;
import java.util.Map;
import java.util.NoSuchElementException;

import app.events.Message2;

import org.callavia.phoneos.MainActivity;

import app.callback.Callback;
import app.callback.CallbackWrapper;

import app.wallet3.Easing;

import app.textinput.Binding;
import app.textinput.Consumer2;
import app.textinput.DefaultsHolder;

import app.functions.Transformer;
import net.Predicate;
import app.richtext.AnnotatedText;
import app.engine.EngineException;

/**
 * Shared callbacks whose behaviour is selected by {@code kind}, plus static helpers that build a
 * message and throw.
 */
public final class DispatchFunction implements
        Transformer, Predicate, Easing, Consumer2 {

  /**
   * Only transform branches on 12 and only test branches on 1; any other value takes the default
   * branch in both.
   */
  public final int kind;

  public DispatchFunction(int kind) {
    this.kind = kind;
  }

  /** Kind 12 is a bounce-out curve; every other kind is linear. */
  @Override
  public float transform(float input) {
    return switch (kind) {
      case 12 -> {
        float f = input;
        float n1 = 7.5625f;
        float d1 = 2.75f;
        float result = 0;

        // Bounce-out is split into four quadratic segments at 1/2.75, 2/2.75 and 2.5/2.75 (about
        // 0.364, 0.727 and 0.909). For example, input 0.2 lands in the first segment: 7.5625 *
        // 0.04 = 0.3025.
        if (f < 1 / d1) {
          result = n1 * f * f;
        } else if (f < 2 / d1) {
          // f is shifted in place before being read again, so both factors use the shifted value.
          // For input 0.5, f becomes 0.5 - 0.5455 = -0.0455 and the result is 7.5625 * 0.00207 +
          // 0.75 = 0.765625.
          result = n1 * (f -= (1.5f / d1)) * f + .75f;
        } else if (f < 2.5 / d1) {
          result = n1 * (f -= (2.25f / d1)) * f + .9375f;
        } else {
          // Input 1.0 shifts to 0.0455, which gives 0.015625 + 0.984375 = 1.0, so the curve ends
          // exactly at 1.
          result = n1 * (f -= (2.625f / d1)) * f + .984375f;
        }
        yield result;
      }
      default -> input;
    };
  }

  public boolean test(Object left, Object right) {
    // The switch yields a Boolean that is unboxed on return, so a null result from either matcher
    // throws NullPointerException.
    return switch (kind) {
      case 1 -> {
        yield (Boolean) EqualsMatcher.INSTANCE.invoke(left, right);
      }
      default -> {
        yield (Boolean) DefaultMatcher.INSTANCE.invoke(left, right);
      }
    };
  }

  @Override
  public Object apply(Object value) {
    // A non-null result that is not a Message2 throws ClassCastException at the cast.
    return (Message2) PollRequest.INSTANCE.invoke(value);
  }

  @Override
  public Binding bind(AnnotatedText target) {
    // A new Binding is returned on every call, always with DefaultsHolder.DEFAULT.
    return new Binding(target, DefaultsHolder.DEFAULT);
  }

  @Override
  public void accept(Object t) {
    Map map = (Map) t;
    int code = MainActivity.$stable;
  }

  /** Placement (Compose's Placeable.PlacementScope): puts the placeable at (x, y), drawn with the layer block. */
  public void placeWithLayer(layout.ItemsFactory placeable, int x, int y, Object layerBlock) {
    placeable.placeAt(x, y, layerBlock);
  }

  /** Places the placeable at a packed (x, y) offset, with no layer. */
  public static void placeRelative(DispatchFunction scope, layout.ItemsFactory placeable, long packedOffset) {
    // x comes from the high 32 bits and y from the low 32 bits, read as a signed int. For example,
    // 0x0000000500000003 places at (5, 3).
    scope.placeWithLayer(placeable, (int) (packedOffset >> 32), (int) packedOffset, null);
  }

  /** placeWithLayer with its defaulted arguments (mask: which ones were left out). */
  public static void placeWithLayerDefault(DispatchFunction scope, layout.ItemsFactory placeable, int x, int y, Object layerBlock, int mask) {
    // The mask is ignored; all four arguments are passed on as given.
    scope.placeWithLayer(placeable, x, y, layerBlock);
  }

  public static void failUnsupported() {
    throw new UnsupportedOperationError(false);
  }

  public static void failIndex(int capacity, int index, Object message) {
    // The message is followed directly by the index, so ("index: ", 7) gives "index: 7".
    throw new IndexOutOfBoundsException(
        new StringBuilder(capacity).append(message).append(index).toString());
  }

  public static void failIllegalArgument(Object part1, Object part2) {
    throw new IllegalArgumentException("" + part1 + (Object) part2);
  }

  public static void failWithMessage(Object arg, String message) {
    throw new ValidationException(new StringBuilder(13 + message.length()).append(message).append(arg).toString());
  }

  public static void failInvalidAlgorithm(String message) {
    throwCheckedException(new InvalidAlgorithmParameterException(message));
  }

  public static void failAssertion(String str, Object obj1, Object obj2) {
    throw new AssertionError(new StringBuilder(17 + str.length()).append(str).append(obj1).append(obj2).toString());
  }

  public static void failFormatted(String prefix, Object s1, Object s2, Object s3) {
    // A closing parenthesis is appended after the three parts, so ("size(", 3, "x", 4) gives
    // "size(3x4)".
    throw new ValidationException(new StringBuilder(16 + prefix.length()).append(prefix).append(s1).append(s2).append(s3).append(')').toString());
  }

  public static void failStateFormatted(String message, Object e1, Object e2, Object e3, Object e4) {
    throw new IllegalStateException(new StringBuilder(14 + message.length()).append(message).append(e1).append(e2).append(e3).append(e4).toString());
  }

  public static void failCallback(String name, Object from, Object to, Callback delegate) {
    // The built message is name, from and to run together, and it is wrapped with the delegate in
    // a CallbackWrapper.
    throwCheckedException(
        new CallbackWrapper(
            delegate,
            new StringBuilder(34 + name.length()).append(name).append(from).append(to).toString(),
            0));
  }

  public static void failBuilder(StringBuilder builder, Object message) {
    // The caller's builder is modified, because the message is appended to it before the throw.
    builder.append(message);
    throw new IllegalArgumentException(builder.toString());
  }

  public static void failBuilderWithCause(StringBuilder builder, Object message, Throwable t) {
    builder.append(message);
    throw new EngineException(builder.toString(), t, 13);
  }

  public static void failStateWith(Object message, String str) {
    throw new IllegalStateException(new StringBuilder(str.length() + 13).append(str).append(message).toString());
  }

  public static void failNoSuchElement(String message) {
    throw new NoSuchElementException(message);
  }

  public static void failRuntime(Object obj, String str) {
    // obj.toString() is called directly, so a null obj throws NullPointerException instead of
    // EngineException.
    throw new EngineException(new StringBuilder(str.length() + 13).append(str).append((Object) obj.toString()).toString(), 13);
  }

  public static void failStateMessage(Object s, String str) {
    throw new IllegalStateException(new StringBuilder(str.length() + 13).append(str).append(s).toString().toString());
  }

  /** Throws a checked exception without declaring it. */
  private static <T extends Throwable> RuntimeException throwCheckedException(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the throwable is thrown as it is. The RuntimeException
    // return type lets callers write throw at the call site.
    throw (T) thrown;
  }
}
