package app.stack;

import com.google.errorprone.annotations.CheckReturnValue;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Utils for inspecting stack traces.
 * All of the APIs in this class are tolerant of VMs that
 * don't provide a stack trace to applications.
 */
@CheckReturnValue
public final class StackTraceUtil {
  public static final StackTraceSource provider = StackTraceSource.create();

  /**
   * Gets the first {@link StackTraceElement} following the frames of {@code target}
   * in the stack trace of the provided {@link Throwable}, with an adjustable skip count.
   * Similar to:
   *
   * <pre>{@code
   *
   * Throwable throwable = new Throwable();
   * String callerClass = target.getName();
   * String callerMethod;
   *
   * boolean found = false;
   * for (StackTraceElement element : throwable.getStackTrace()) {
   *     if (callerClass.equals(element.getClassName())) {
   *         found = true;
   *     } else if (found) {
   *         callerMethod = element.getMethodName();
   *         break;
   *     }
   * }
   * }</pre>
   *
   * @param target  reference class to check invoker
   * @param throwable  current {@link Throwable} instance to check
   * @param skip    number of frames to skip in the throwable's stack trace
   * @return the first element in the stack trace matching the above criteria
   * @throws IllegalArgumentException if {@code skip} is negative
   */
  @NullableDecl
  public static StackTraceElement getCallerStackTraceElement(
      Class<?> target, Throwable throwable, int skip) {
    Preconditions.checkNotNull(target, "target");
    Preconditions.checkNotNull(throwable, "throwable");

    if (skip < 0) {
      throw new IllegalArgumentException("skip count cannot be negative: " + skip);
    }

    boolean found = false;

    // Use preloaded stack trace when no stack trace source is available
    StackTraceElement[] stackTrace = (null != provider) ? null : throwable.getStackTrace();

    for ( ; ; skip++) {
      try {

        StackTraceElement stackTraceElement =
            (null != provider)
                ? provider.getStackTraceElement(throwable, skip)
                : stackTrace[skip];

        if (target.getName().equals(stackTraceElement.getClassName())) {
          found = true;
          continue;
        }

        if (found) {
          return stackTraceElement;
        }

      } catch (Exception e) {
        break;
      }
    }

    return null;
  }

  /**
   * Gets an array of {@link StackTraceElement} starting from the first frame following
   * the frames of {@code target}, with an adjustable skip count. Closest logical match to:
   *
   * <pre>{@code
   *
   * Throwable throwable = new Throwable();
   * String callerClass = target.getName();
   *
   * int depth = maxDepth == -1 ? Integer.MAX_VALUE : maxDepth;
   * StackTraceElement[] stackFrames;
   *
   * boolean found = false;
   * for (int index = skip; index < stackFrames.length; index++) {
   *     StackTraceElement element = stackFrames[index];
   *     if (callerClass.equals(element.getClassName())) {
   *         found = true;
   *     } else if (found) {
   *         return Arrays.copyOfRange(stackFrames, index, Math.min(index + depth, stackFrames.length));
   *     }
   * }
   * }</pre>
   *
   * @param target      reference class to search within the stack trace
   * @param throwable   current {@link Throwable} instance to check
   * @param maxDepth    maximum number of stack frame elements to return, or -1 for all remaining frames
   * @param skip        number of initial frames from the throwable's stack trace to skip
   * @throws IllegalArgumentException if {@code maxDepth} is neither a positive integer nor -1
   * @throws IllegalArgumentException if {@code skip} is a negative integer value
   */
  public static StackTraceElement[] getCallerStackTrace(
      Class<?> target, Throwable throwable, int maxDepth, int skip) {
    Preconditions.checkNotNull(target, "target");
    Preconditions.checkNotNull(throwable, "throwable");

    if (maxDepth <= 0 && maxDepth != -1) {
      throw new IllegalArgumentException("invalid maximum depth: " + maxDepth);
    }

    if (skip < 0) {
      throw new IllegalArgumentException("skip count cannot be negative: " + skip);
    }

    boolean found = false;

    // Use preloaded stack trace when no stack trace source is available
    StackTraceElement[] stackTrace = (null != provider) ? null : throwable.getStackTrace();
    int length = (null != provider) ? provider.getStackTraceSize(throwable) : stackTrace.length;

    for ( ; skip < length; skip++) {
      StackTraceElement traceElement =
          (null != provider)
            ? provider.getStackTraceElement(throwable, skip)
            : stackTrace[skip];

      if (target.getName().equals(traceElement.getClassName())) {
        found = true;
        continue;
      }

      if (found) {

        int max = length - skip;

        if (maxDepth <= 0 || maxDepth >= max) {
          // List should include all remaining frames
          maxDepth = max;
        }

        // Optimized implementation of Arrays.copyOfRange() for matched elements.
        StackTraceElement[] elements = new StackTraceElement[maxDepth];

        elements[0] = traceElement;

        for (int index = 1; index < maxDepth; index++) {
          elements[index] = (null != provider)
              ? provider.getStackTraceElement(throwable, skip + index)
              : stackTrace[skip + index];
        }

        return elements;
      }
    }

    return new StackTraceElement[0];
  }
}
