/*
 * Turns a suspend function plus one fixed argument into a CoroutineScope block; the suppression
 * lets it extend the internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Suspend lambda that invokes [function] with the fixed [argument]. */
internal class BlockInvocation(
	private val function: Function2<Any?, Continuation<Any?>, Any?>,
	private val argument: Any?,
	completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

	/**
	 * Ignores scope, builds a fresh copy bound to completion, and starts it with a Unit result.
	 */
	override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
		(create(scope, completion) as BlockInvocation).invokeSuspend(Result.success(Unit))

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		BlockInvocation(function, argument, completion as Continuation<Any?>?)

	/**
	 * Passing this as the continuation makes the function resume through this lambda's completion.
	 */
	override fun invokeSuspend(result: Result<Any?>): Any? = function(argument, this)
}
