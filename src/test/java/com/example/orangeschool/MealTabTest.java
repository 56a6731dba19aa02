/*
 * Covers the meal tab: listing meals for the current region, switching regions through
 * AreaActivity, and the MealStateActivity pay button's gate on the user's verification state. Each
 * screen is built from the intent the previous screen started, and results are passed back by hand
 * with receiveResult, because Robolectric does not complete a started-for-result round trip by
 * itself. The server's seed data, as the tests rely on it, has three regions. The first region
 * holds three meals and the second holds two. Users 13800000000, 13800000001 and 13800000002 are
 * verified, under review and unverified.
 */
package com.example.orangeschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.orangeschool.model.bean.MealDetailsBean;
import com.example.orangeschool.view.AreaActivity;
import com.example.orangeschool.view.AuthenticationActivity;
import com.example.orangeschool.view.LoginActivity;
import com.example.orangeschool.view.MainActivity;
import com.example.orangeschool.view.MealActivity;
import com.example.orangeschool.view.MealStateActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/**
 * Logged-out and logged-in cases rely on loginAs writing the token straight into app and server,
 * with no login screen involved.
 */
public class MealTabTest extends AppTest {

    /**
     * Builds the row view fresh from the adapter with no view to recycle, so it reads what the
     * adapter binds for that position, whether or not the list has laid it out.
     */
    static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /**
     * The cast fails if id is not a TextView in the activity's layout.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The meals arrive from the server after the tab opens. The test waits until the list exists
     * and holds a row, so callers can read rows right away.
     */
    private MainActivity mealTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_meal).performClick();
        waitFor(() -> main.findViewById(R.id.fragment_meal_lv) != null
                && ((ListView) main.findViewById(R.id.fragment_meal_lv)).getCount() > 0);
        return main;
    }

    private ListView meals(MainActivity main) {
        return (ListView) main.findViewById(R.id.fragment_meal_lv);
    }

    @Test
    public void mealTabListsTheFirstRegionsMealsLoggedOutAndIn() throws Exception {
        // The same checks run logged out (null) and then logged in. Each pass builds its own
        // MainActivity, so only the login state differs.
        for (String phone : new String[]{null, "13800000000"}) {
            if (phone != null) {
                loginAs(phone);
            }
            MainActivity main = mealTab();
            ListView list = meals(main);
            assertEquals("东校区", text(main, R.id.fragment_meal_location));
            // The first region lists three meals. Row 0's price shows as the currency sign plus
            // 20.0, and row 2 is the yearly-plan time label.
            assertEquals(3, list.getCount());
            assertEquals("￥20.0", text(list, 0, R.id.fragment_meal_item_money));
            assertEquals("东区包月套餐", text(list, 0, R.id.fragment_meal_item_name));
            assertEquals("月套餐", text(list, 0, R.id.fragment_meal_item_time));
            assertEquals("年套餐", text(list, 2, R.id.fragment_meal_item_time));
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            // Logged out, tapping a meal goes to login. Logged in, it opens that meal's state
            // screen.
            assertEquals((phone == null ? LoginActivity.class : MealStateActivity.class).getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Leaves either by a full down-and-up back key pair or by the back icon. Both paths must
     * produce the same result.
     */
    private static void leave(AreaActivity area, boolean backKey) {
        if (backKey) {
            area.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            area.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            area.findViewById(R.id.area_back).performClick();
        }
    }

    /**
     * Opens AreaActivity for a result, picks row, leaves and hands the result to MainActivity. It
     * returns that result, which carries areaLocationName and areaLocationId.
     */
    private Intent chooseArea(MainActivity main, int row, boolean backKey) throws Exception {
        main.findViewById(R.id.fragment_meal_location).performClick();
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AreaActivity.class.getName(), request.intent.getComponent().getClassName());

        AreaActivity area = Robolectric.buildActivity(AreaActivity.class, request.intent).setup().get();
        ListView regions = (ListView) area.findViewById(R.id.area_lv);
        // Waits for the three regions from the server, so row is a valid position.
        waitFor(() -> regions.getCount() == 3);
        regions.performItemClick(regions.getAdapter().getView(row, null, regions), row, row);
        leave(area, backKey);
        // Result code 1 is what the area screen sets after a pick.
        assertEquals(1, shadowOf(area).getResultCode());
        Intent result = shadowOf(area).getResultIntent();
        // Routes the result to MainActivity's onActivityResult under the original request, which
        // must update the location label and app.regionId.
        shadowOf(main).receiveResult(request.intent, 1, result);
        return result;
    }

    @Test
    public void choosingAnAreaReloadsItsMeals() throws Exception {
        MainActivity main = mealTab();
        // Row 1 is the second region, whose id is 2.
        Intent result = chooseArea(main, 1, false);
        assertEquals("西校区", result.getStringExtra("areaLocationName"));
        assertEquals(2, result.getIntExtra("areaLocationId", -1));
        assertEquals("西校区", text(main, R.id.fragment_meal_location));
        // The chosen region is stored on the application, and the list reloads for it: two meals
        // instead of three.
        assertEquals(2, app.regionId);
        waitFor(() -> meals(main).getCount() == 2);
        assertEquals("西区包月套餐", text(meals(main), 0, R.id.fragment_meal_item_name));
        // Row 1 of the reloaded list is priced 240.0.
        assertEquals("￥240.0", text(meals(main), 1, R.id.fragment_meal_item_money));

        // The device's back key answers the same as the back icon.
        result = chooseArea(main, 0, true);
        // Picking row 0 and leaving by back key restores region 1, with its three meals.
        assertEquals(1, result.getIntExtra("areaLocationId", -1));
        assertEquals("东校区", text(main, R.id.fragment_meal_location));
        assertEquals(1, app.regionId);
        waitFor(() -> meals(main).getCount() == 3);
        assertEquals("东区包月套餐", text(meals(main), 0, R.id.fragment_meal_item_name));
    }

    @Test
    public void leavingTheAreasBeforeTheyArriveReturnsNoChoice() throws Exception {
        server.stop(); // the region request fails, so the list never arrives
        // With no region loaded, both exits, the icon and then the back key, must finish the
        // screen without a choice.
        for (boolean backKey : new boolean[]{false, true}) {
            // Built with no intent, since no caller waits on the result here.
            AreaActivity area = Robolectric.buildActivity(AreaActivity.class).setup().get();
            leave(area, backKey);
            assertTrue(area.isFinishing());
            // RESULT_CANCELED is 0, distinct from the 1 set after a pick, so the caller can tell
            // no region was chosen.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(area).getResultCode());
        }
    }

    /**
     * Logs phone in, opens meal 1's state screen and waits until the server's meal name is shown,
     * so pay-button checks don't race the load.
     */
    private MealStateActivity mealState(String phone) throws Exception {
        loginAs(phone);
        MealStateActivity state = Robolectric.buildActivity(MealStateActivity.class,
                new Intent(app, MealStateActivity.class).putExtra("id", 1)).setup().get();
        waitFor(() -> text(state, R.id.meal_state_name).equals("东区包月套餐"));
        return state;
    }

    @Test
    public void verifiedUserPaysWithAlipayAndTheUnpaidAnswerFails() throws Exception {
        loginAs("13800000000");
        MainActivity main = mealTab();
        ListView list = meals(main);
        // Row 0 is meal id 1, passed on as the int extra id.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MealStateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", -1));

        MealStateActivity state = Robolectric.buildActivity(MealStateActivity.class, next).setup().get();
        waitFor(() -> text(state, R.id.meal_state_name).equals("东区包月套餐"));
        assertEquals("￥20.0", text(state, R.id.meal_state_moneny));
        state.findViewById(R.id.meal_state_pay).performClick();
        IntentForResult pay = shadowOf(state).getNextStartedActivityForResult();
        assertEquals(MealActivity.class.getName(), pay.intent.getComponent().getClassName());
        // The pay request carries the whole meal as a parcelable under mealDetails, not just its
        // id.
        MealDetailsBean details = pay.intent.getParcelableExtra("mealDetails");
        assertEquals(1, details.getId());

        MealActivity meal = Robolectric.buildActivity(MealActivity.class, pay.intent).setup().get();
        // Starting MealActivity places exactly one order, with the meal's amount, its id and the
        // logged-in phone.
        waitFor(() -> server.state().getAsJsonArray("orders").size() == 1);
        JsonObject order = server.state().getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("20.0", order.get("amount").getAsString());
        assertEquals(1, order.get("mealId").getAsInt());
        assertEquals("13800000000", order.get("phone").getAsString());

        meal.findViewById(R.id.meal_alipay).performClick();
        meal.findViewById(R.id.meal_pay).performClick();
        // This class has no PayTask shadow, so the payment ends in the failure toast and the meal
        // screen stays open.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(meal.isFinishing());
    }

    @Test
    public void payIsGatedByVerification() throws Exception {
        MealStateActivity review = mealState("13800000001");
        // The pay taps below are checked without waitFor: the toast is there right after the
        // click.
        review.findViewById(R.id.meal_state_pay).performClick();
        assertEquals("您的验证还在审核请耐心等待！", ShadowToast.getTextOfLatestToast());
        // A user under review gets only a toast; no screen starts.
        assertNull(shadowOf(review).getNextStartedActivity());

        MealStateActivity unverified = mealState("13800000002");
        unverified.findViewById(R.id.meal_state_pay).performClick();
        // An unverified or rejected user gets a toast and is sent to AuthenticationActivity.
        assertEquals("您还没有通过实名验证或者审核被拒绝，不能支付！", ShadowToast.getTextOfLatestToast());
        assertEquals(AuthenticationActivity.class.getName(),
                shadowOf(unverified).getNextStartedActivity().getComponent().getClassName());
    }
}
