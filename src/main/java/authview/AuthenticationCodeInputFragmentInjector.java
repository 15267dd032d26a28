package authview;

/**
 * The code screen's injector, which the fragment component implements; the screen reads the
 * component's dependencyProvider itself.
 */
public interface AuthenticationCodeInputFragmentInjector {
}
