/*
 * Menu provider for MainFragment. onCreateMenu inflates a menu resource, and onMenuItemSelected
 * opens the open-source licenses screen when the matching item is chosen.
 */
package app.main;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import jp.co.brimeren.tap.view.MainFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.MenuProvider;

public final class MainMenuListener implements MenuProvider {
    public final MainFragment fragment;

    public MainMenuListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");

        // Only one item id is handled; returning true below marks every selection as consumed,
        // including ids that do nothing here.
        if (menuItem.getItemId() == 2131230983) {
            Fragment fragment = this.fragment;

            // The title is set before the activity starts, so the licenses screen opens with the
            // fragment's string.
            OssLicensesMenuActivity.setActivityTitle(fragment.getString(2131886218));
            fragment.startActivity(new Intent(fragment.requireContext(), OssLicensesMenuActivity.class));
        }

        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");

        menuInflater.inflate(2131558400, menu);
    }
}
