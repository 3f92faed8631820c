package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyFactory {

    /**
     * Creates a proxy of the interface type that forwards its calls to the invocation handler
     *
     * @param interfaceType The interface type
     * @param invocationHandler The invocation handler. If null is passed, null will be returned
     * @param <T> The interface
     * @return A proxy object for the given type, or null
     */
    public static <T> T createProxy(
        final Class<T> interfaceType,
        final InvocationHandler invocationHandler
    ) {
        T proxy = null;

        if (invocationHandler != null) {
            // The proxy is defined in this class's loader; interfaceType must be an interface
            // visible there, or newProxyInstance throws IllegalArgumentException.
            proxy = interfaceType.cast(Proxy.newProxyInstance(
                ProxyFactory.class.getClassLoader(),
                new Class[] { interfaceType },
                invocationHandler
            ));
        }

        return proxy;
    }

    /**
     * Forwards proxy calls to a delegate that may live in another class loader, matching methods
     * by declaring class name and parameter types.
     */
    public static final class DelegatingInvocationHandler implements InvocationHandler {
        public final Object delegate;

        public DelegatingInvocationHandler(final Object delegate) {
            this.delegate = delegate;
        }

        @Override
        public final boolean equals(final Object other) {
            // Nothing equals null
            if (other == null) {
                return false;
            }

            final Object obj;

            // If it's a DelegatingInvocationHandler, we get its delegate and check for equality
            // on that delegate. Otherwise, we just check the delegate directly
            if (other instanceof DelegatingInvocationHandler) {
                obj = ((DelegatingInvocationHandler) other).delegate;
            } else {
                obj = other;
            }

            // Throws NullPointerException when the delegate is null.
            return delegate.equals(obj);
        }

        @Override
        public final int hashCode() {
            // Consistent with equals: handlers over equal delegates hash alike.
            return delegate.hashCode();
        }

        @Override
        public final Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
            // The delegate's loader can differ from the one that defined the proxy interface.
            final ClassLoader classLoader = delegate.getClass().getClassLoader();

            // Look up the same method through the delegate's class loader and call it on the delegate
            try {
                // Passing true runs the class's static initializers in that loader if they have
                // not run yet.
                final Class<?> originalDeclaringClass = Class.forName(
                    method.getDeclaringClass().getName(),
                    true,
                    classLoader
                );

                // These types come from the proxy's loader; the lookup only succeeds when the
                // delegate's loader resolves them to the same classes.
                final Class<?>[] parameterTypes = method.getParameterTypes();

                // getDeclaredMethod sees only methods declared on that class itself, not inherited
                // ones.
                final Method originalMethod = originalDeclaringClass.getDeclaredMethod(
                    method.getName(),
                    parameterTypes
                );

                // args is null for methods without parameters, which Method.invoke accepts.
                return originalMethod.invoke(delegate, args);
            } catch (final InvocationTargetException e) {
                // Rethrow the exception thrown by the invoked method itself
                throw e.getTargetException();
            } catch (final ReflectiveOperationException e) {
                // A missing class or method surfaces as an unchecked exception naming the method.
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }
}
