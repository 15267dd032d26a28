package app.screens

import jp.co.brimeren.auth.entity.AuthenticationCode
import jp.co.brimeren.auth.view.AuthenticationCodeInputViewModel
import jp.co.brimeren.auth.view.PhoneNumberInputViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument function references of the auth screens, told apart by [label]: 3 the code
 * text, 4 the code submit, 5 the phone-number text.
 */
class FunctionReferenceLambda(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  @JvmField val label: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (label) {
      3 -> (receiver as AuthenticationCodeInputViewModel).onAuthenticationCodeTextChange(p0 as String)
      4 -> (receiver as AuthenticationCodeInputViewModel).onClickSubmit(p0 as AuthenticationCode)
      5 -> (receiver as PhoneNumberInputViewModel).onPhoneNumberTextChange(p0 as String)
      else -> throw IllegalArgumentException("label $label")
    }
    return Unit
  }
}
