/*
 * Builds a serializer provider from the extensions found for this processing environment. Any
 * failure during extension lookup becomes one compiler error, and lookup then returns an empty
 * list so processing continues without extensions.
 */
package serializer;

import autovalue.shaded.com.google$.common.base.Throwables;
import autovalue.shaded.com.google$.common.collect.$ImmutableList;

import com.google.auto.value.processor.s4_2;

import java.util.Optional;
import java.util.regex.Pattern;

import javax.annotation.processing.ProcessingEnvironment;
import javax.tools.Diagnostic;

import serializerapi.SerializerExtension;
import serializerapi.SerializerProvider;

import serializerimpl.SerializerProviderImpl;

/** Static factory method for obtaining a {@link SerializerProvider}. */
public final class SerializerFactory {
  /** Returns a new {@link SerializerProvider}. */
  public static SerializerProvider create(ProcessingEnvironment env) {
    return new SerializerProviderImpl(loadExtensions(env), env);
  }

  public static $ImmutableList<SerializerExtension> loadExtensions(ProcessingEnvironment env) {
    // The option is optional and is compiled as a regular expression when present. A malformed
    // pattern throws here, outside the try block, so it does not become a messager diagnostic.
    Optional<Pattern> allowedMissingClasses =
        Optional.ofNullable(
                env.getOptions().get("allowedMissingSerializableExtensionClasses"))
            .map(Pattern::compile);
    try {
      return $ImmutableList.copyOf(
          s4_2.c(
              SerializerExtension.class,
              SerializerFactory.class.getClassLoader(),
              allowedMissingClasses));
    } catch (Throwable t) {
      // Catching Throwable means errors as well as exceptions end up as a single ERROR diagnostic
      // that carries the full stack trace.
      env.getMessager()
          .printMessage(
              Diagnostic.Kind.ERROR,
              "An exception occurred while looking for SerializerExtensions. "
                  + "No extensions will function.\n"
                  + Throwables.getStackTraceAsString(t));
      return $ImmutableList.of();
    }
  }
}
