package node;

import kotlin.jvm.functions.Function0;

/**
 * The layout-node constructor under the name the decompiled screens type it; hands on to compose's.
 */
public final class ComposeUiNodeConstructor implements Function0<Object> {
    private final Function0<?> constructor;

    public ComposeUiNodeConstructor(Function0<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object invoke() {
        return this.constructor.invoke();
    }
}
