/*
 * Checks that launching the app opens MainActivity on the boot screen. It resolves the package's
 * launch intent and builds MainActivity from it. It records every fragment whose view is created,
 * through a recursive lifecycle callback registered between create and start. It then confirms the
 * navigation graph starts at bootFragment and that a BootFragment view was actually created.
 */
package jp.co.brimeren.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import java.util.ArrayList;
import java.util.List;
import jp.co.brimeren.tap.view.BootFragment;
import jp.co.brimeren.tap.view.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsTheAppOnTheBootScreen() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof Application);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // Stops after create, so the callback can be registered before the remaining lifecycle
        // steps run.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).create();
        List<Fragment> shown = new ArrayList<>();
        // Passing true makes the callback recursive, so child fragments of the NavHostFragment are
        // reported as well.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, android.view.View v, android.os.Bundle b) {
                shown.add(f);
            }
        }, true);
        controller.start().resume().visible();

        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main_view);
        assertEquals(R.id.bootFragment, host.getNavController().getGraph().getStartDestinationId());
        // BootFragment must have had its view created, not merely be named as the graph's start
        // destination.
        assertTrue(shown.stream().anyMatch(f -> f instanceof BootFragment));
    }
}
