/*
 * Wraps one non-null StackTraceElement as a CodeLocation and reads class, file, method and line
 * straight from it; equality and hashing both delegate to that element, so frames over equal
 * elements match.
 */
package app.stack;

import app.location.CodeLocation;

import com.google.errorprone.annotations.CheckReturnValue;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@CheckReturnValue
public final class StackFrame extends CodeLocation {
  public final StackTraceElement element;

  public StackFrame(StackTraceElement element) {
    super();
    this.element = Preconditions.checkNotNull(element, "stack element");
  }

  @Override
  public String className() {
    return element.getClassName();
  }

  @Override
  public String fileName() {
    return element.getFileName();
  }

  @Override
  public int lineNumber() {
    // StackTraceElement reports a negative line when it is unknown or native; this clamps that to
    // 0.
    return Math.max(element.getLineNumber(), 0);
  }

  @Override
  public String methodName() {
    return element.getMethodName();
  }

  @Override
  public boolean equals(@NullableDecl Object object) {
    if (object instanceof StackFrame) {
      StackFrame frame = (StackFrame) object;
      // Compares only the wrapped element, so a frame never equals any other CodeLocation type.
      return this.element.equals(frame.element);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return element.hashCode();
  }
}
