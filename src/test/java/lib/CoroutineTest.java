/*
 * Checks that a BlockInvocation calls its stored two-argument function with the bound argument "x"
 * and returns whatever that function returns.
 */
package lib;

import static org.junit.Assert.assertEquals;

import app.coroutine.BlockInvocation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.GlobalScope;

import org.junit.Test;

public class CoroutineTest {
    @Test
    public void invokesTheFunctionWithTheBoundArgument() {
        // The function never touches its continuation and returns a plain value, so that value
        // comes back directly from invoke.
        Function2<Object, Continuation<Object>, Object> function = (argument, continuation) -> "ran with " + argument;
        // The function returns without resuming the completion, so a completion with an empty
        // context is enough here.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        BlockInvocation block = new BlockInvocation(function, "x", null);
        assertEquals("ran with x", block.invoke(GlobalScope.INSTANCE, completion));
        // A second call gives the same result, so one instance can be invoked more than once.
        assertEquals("ran with x", block.invoke(GlobalScope.INSTANCE, completion));
    }
}
