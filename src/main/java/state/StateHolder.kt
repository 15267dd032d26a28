package state

import com.tinder.StateMachine

/**
 * The call state machine (com.tinder.StateMachine) with the member names its Java callers use.
 */
class StateHolder(@JvmField val machine: StateMachine<Any, Any, Any>) {
    /** Hands the event to the machine; its transition (valid or not) is returned. */
    fun dispatch(event: Any): StateMachine.Transition<Any, Any, Any> = machine.transition(event)

    /** The machine's current state. */
    fun state(): Any = machine.state
}
