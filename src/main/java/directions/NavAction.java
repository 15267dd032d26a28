package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** A navigation action without arguments (as Navigation's ActionOnlyNavDirections). */
public final class NavAction implements NavDirections {
    private final int actionId;

    public NavAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
