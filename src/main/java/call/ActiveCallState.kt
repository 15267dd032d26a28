package call

import jp.co.brimeren.call.view.CallingUiState

/** The call is over: the calling screen closes. */
object ActiveCallState : CallingUiState(null)
