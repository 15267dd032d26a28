package components;

import com.google.firebase.components.ComponentFactory;

/** Firebase's ComponentFactory (builds one component instance from the container) under the name its implementors use. */
public interface InstanceFactory extends ComponentFactory<Object> {
}
