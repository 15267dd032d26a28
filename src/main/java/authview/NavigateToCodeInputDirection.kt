package authview

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.co.brimeren.auth.entity.AuthenticationCodeTarget
import jp.co.brimeren.tap.R

/**
 * The phone screen's way to the code screen, with the number and send type as "codeTarget".
 */
data class NavigateToCodeInputDirection(val codeTarget: AuthenticationCodeTarget) : NavDirections {
    override val actionId: Int
        get() = R.id.action_phoneNumberInputFragment_to_authenticationCodeInputFragment

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("codeTarget", codeTarget) }
}
