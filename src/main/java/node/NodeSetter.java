package node;

import kotlin.jvm.functions.Function2;

/**
 * A layout-node property setter under the name the decompiled screens type it; hands on to compose's.
 */
public final class NodeSetter implements Function2<Object, Object, Object> {
    private final Function2 setter;

    public NodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return this.setter.invoke(node, value);
    }
}
