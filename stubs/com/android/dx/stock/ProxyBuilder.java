// Stand-in for dexmaker's ProxyBuilder (com.linkedin.dexmaker), which makes its proxy classes as
// Android dex at run time and so can't run on this host's JVM. It makes the same kind of proxy, a
// subclass of the given class whose methods (all but Object's) go to the invocation handler,
// through Byte Buddy (served), on the class loader of the given class.
package com.android.dx.stock;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy;
import net.bytebuddy.implementation.InvocationHandlerAdapter;
import net.bytebuddy.matcher.ElementMatchers;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;

public final class ProxyBuilder<T> {

    private final Class<T> baseClass;
    private InvocationHandler handler;

    private ProxyBuilder(Class<T> baseClass) {
        this.baseClass = baseClass;
    }

    public static <T> ProxyBuilder<T> forClass(Class<T> clazz) {
        return new ProxyBuilder<>(clazz);
    }

    public ProxyBuilder<T> handler(InvocationHandler handler) {
        this.handler = handler;
        return this;
    }

    /** A new instance of the proxy class, made with the base class's no-argument constructor. */
    public T build() throws IOException {
        if (handler == null) {
            throw new IllegalArgumentException("handler == null");
        }
        try {
            return new ByteBuddy()
                    .subclass(baseClass)
                    .method(ElementMatchers.not(ElementMatchers.isDeclaredBy(Object.class)))
                    .intercept(InvocationHandlerAdapter.of(handler))
                    .make()
                    .load(baseClass.getClassLoader(), ClassLoadingStrategy.Default.WRAPPER)
                    .getLoaded()
                    .getDeclaredConstructor()
                    .newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException("Could not make a proxy of " + baseClass.getName(), e);
        }
    }
}
