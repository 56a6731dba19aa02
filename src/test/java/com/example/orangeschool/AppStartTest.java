/*
 * Checks that MainActivity starts with its dependency graph built and the net tab showing, and
 * that both the tab bar and the net tab's recharge row swap the fragment in R.id.main_content. The
 * shown helper reads whatever fragment currently sits in that container. Each check polls with
 * waitFor, because fragment transactions are applied on the main looper and may not have run right
 * after setup or a click.
 */
package com.example.orangeschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.widget.RadioButton;

import com.example.orangeschool.view.MainActivity;
import com.example.orangeschool.view.fragment.MealFragment;
import com.example.orangeschool.view.fragment.MineFragment;
import com.example.orangeschool.view.fragment.NetFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTest {

    /**
     * Returns null until the first fragment transaction has run.
     */
    private Fragment shown(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.main_content);
    }

    @Test
    public void startsFromItsManifestOnTheNetTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for any fragment first, so the instanceof check below cannot fail just because
        // nothing is attached yet.
        waitFor(() -> shown(activity) != null);

        assertTrue(app.getAppComponent() != null);
        assertTrue(shown(activity) instanceof NetFragment);
        assertTrue(((RadioButton) activity.findViewById(R.id.btn_net)).isChecked());
    }

    @Test
    public void tabBarSwitchesTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.btn_mine).performClick();
        waitFor(() -> shown(activity) instanceof MineFragment);
        activity.findViewById(R.id.btn_meal).performClick();
        waitFor(() -> shown(activity) instanceof MealFragment);
        activity.findViewById(R.id.btn_net).performClick();
        waitFor(() -> shown(activity) instanceof NetFragment);
    }

    @Test
    public void rechargeRowJumpsToTheMealTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shown(activity) instanceof NetFragment);

        // The row belongs to the net fragment's layout, but it is found through the activity
        // because the fragment's views are part of the activity's view tree.
        activity.findViewById(R.id.fragment_net_meal).performClick();
        waitFor(() -> shown(activity) instanceof MealFragment);
        assertTrue(((RadioButton) activity.findViewById(R.id.btn_meal)).isChecked());
        // The tab buttons act as one group: checking meal unchecks net.
        assertEquals(false, ((RadioButton) activity.findViewById(R.id.btn_net)).isChecked());
    }
}
