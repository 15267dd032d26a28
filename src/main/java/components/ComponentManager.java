package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** A class that hands out its hand-written Hilt component (Hilt's GeneratedComponentManager). */
public interface ComponentManager extends GeneratedComponentManager<Object> {
}
