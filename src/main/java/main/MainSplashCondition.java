package main;

import kotlin.Function;

/** The main screen's splash-screen condition function, compared by identity (SingletonKey wraps it). */
public final class MainSplashCondition implements Function<Boolean> {
    public static final MainSplashCondition INSTANCE = new MainSplashCondition();

    private MainSplashCondition() {
    }
}
