package L6;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under the name the decompiled state machines use. */
public interface d_2 extends Continuation {
}
