package app.di;

import javax.inject.Provider;

/**
 * {@link Provider} implementation of scoping; caches the value from the given delegate provider
 * after the first invocation of {@code get}.
 */
public final class DoubleCheck implements Provider {
  /**
   * This sentinel lets a delegate that returns null have its null cached like any other value.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider delegate;
  public volatile Object instance;

  /**
   * Lazily initialize a single instance using the first invocation of {@code delegate}'s {@code
   * get}, and returning the same instance from all subsequent invocations of {@code get}.
   */
  public static Provider provider(Provider delegate) {
    // An existing scoped provider is returned as is, so it is never wrapped twice.
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    DoubleCheck d = new DoubleCheck();
    d.instance = UNINITIALIZED;
    d.delegate = delegate;

    return d;
  }

  @Override
  public final Object get() {
    Object localInstance = instance;
    Object uninitialized = UNINITIALIZED;
    if (localInstance == uninitialized) {
      synchronized (this) {
        // The field is re-read under the lock because another thread may have finished
        // initialising it after the first unsynchronised read.
        localInstance = instance;
        if (localInstance == uninitialized) {
          localInstance = delegate.get();

          Object currentInstance = instance;
          // The lock is reentrant, so delegate.get() can call back into get on the same thread and
          // set instance first. That is allowed only if both calls produce the same object.
          if (currentInstance != uninitialized && currentInstance != localInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + currentInstance
                            + " & "
                            + localInstance
                            + ". This is likely due to a circular dependency.");
          }

          instance = localInstance;
          // Null out the reference to the provider. We are never going to need it again.
          delegate = null;
        }
      }
    }
    return localInstance;
  }
}
