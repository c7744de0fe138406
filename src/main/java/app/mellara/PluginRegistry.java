package app.mellara;

import androidx.annotation.Nullable;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BooleanSupplier;

/**
 * Holds one replaceable BooleanSupplier that can be set until lock() is called. Nothing here
 * clears locked again, so locking is one-way.
 */
public final class PluginRegistry {

  @Nullable
  public static volatile BooleanSupplier checker;
  public static volatile boolean locked;

  /**
   * Returns true if the library is locked and no further configuration is available.
   *
   * @return true if the library is locked
   */
  public static boolean isLocked() {
    return locked;
  }

  /**
   * Lock the library from further configuration.
   */
  public static void lock() {
    locked = true;
  }

  /**
   * Evaluates the currently set checker; if none is set, the given default checker is evaluated.
   *
   * @param defaultChecker the checker to use if none set via setter method
   * @return the result of the evaluated checker
   * @throws NullPointerException if defaultChecker is null
   */
  public static boolean checkBoolean(BooleanSupplier defaultChecker) {
    if (defaultChecker == null) {
      throw new NullPointerException("defaultChecker == null");
    }

    // The volatile field is read once, so the null check and the call use the same checker even if
    // setChecker runs concurrently.
    BooleanSupplier f = checker;
    try {
      if (f == null) {
        return defaultChecker.getAsBoolean();
      }

      return f.getAsBoolean();
    } catch (Exception e) {
      // Checked exceptions from either provider are rethrown unchecked through
      // Exceptions.propagate.
      throw Exceptions.propagate(e);
    }
  }

  /**
   * Clears the currently set checker, if any.
   *
   * <p>This method throws an {@link IllegalStateException} if the library
   * is {@link #lock() locked}.
   */
  public static void resetChecker() {
    setChecker(null);
  }

  /**
   * Sets the given checker.
   *
   * <p>This method throws an {@link IllegalStateException} if the library
   * is {@link #lock() locked}.
   *
   * @param newChecker the checker to use (nullable to reset via
   * {@link #resetChecker()})
   */
  public static void setChecker(@Nullable BooleanSupplier newChecker) {
    if (locked) {
      throw new IllegalStateException("Plugins can't be changed anymore");
    }
    checker = newChecker;
  }
}
