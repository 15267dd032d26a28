package d2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Navigation to a nav-graph action without arguments.
 */
public final class a_2 implements NavDirections {
    public final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
