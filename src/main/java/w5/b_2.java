package w5;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager as the fragments implement it (a = generatedComponent). */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object a();

    @Override
    default Object generatedComponent() {
        return a();
    }
}
