/*
 * Runs the paid path of a meal purchase, with Alipay's PayTask shadowed to answer success, so no
 * real SDK payment runs. A logged-in user opens meal 1's state screen and taps pay. The
 * MealActivity built from that request places an order on the server, and choosing Alipay and
 * paying finishes it with result code 1. That result, handed back to the state screen, turns its
 * pay button into the opened label and makes it unclickable.
 */
package com.example.orangeschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.orangeschool.view.MealActivity;
import com.example.orangeschool.view.MealStateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * instrumentedPackages makes Robolectric instrument com.alipay.sdk so the PayTask shadow can take
 * effect. The shadow is listed on this class only, so other test classes get PayTask unshadowed.
 */
@Config(shadows = MealPaidTest.ShadowPaidPayTask.class, instrumentedPackages = "com.alipay.sdk")
public class MealPaidTest extends AppTest {

    /** Alipay's PayTask answering paid ("9000"), for this class only. */
    @Implements(PayTask.class)
    public static class ShadowPaidPayTask {
        /**
         * Replaces payV2 for every PayTask instance, ignoring the order string and the loading
         * flag.
         */
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            Map<String, String> result = new HashMap<>();
            // A fresh map is built on each call, so nothing carries over between payments.
            result.put("resultStatus", "9000");
            result.put("result", "");
            return result;
        }
    }

    @Test
    public void paidAlipayAnswerOpensTheMeal() throws Exception {
        // 13800000000 is the user that MealTabTest shows reaching MealActivity, so the
        // verification gate lets it through.
        loginAs("13800000000");
        MealStateActivity state = Robolectric.buildActivity(MealStateActivity.class,
                new Intent(app, MealStateActivity.class).putExtra("id", 1)).setup().get();
        TextView name = (TextView) state.findViewById(R.id.meal_state_name);
        // The meal's name comes from the server, so the pay tap waits until it is shown.
        waitFor(() -> name.getText().toString().equals("东区包月套餐"));
        state.findViewById(R.id.meal_state_pay).performClick();
        // Pay starts MealActivity for a result. Keeping the request lets its result be routed back
        // to this screen below.
        IntentForResult pay = shadowOf(state).getNextStartedActivityForResult();

        MealActivity meal = Robolectric.buildActivity(MealActivity.class, pay.intent).setup().get();
        // Waits for the order the meal screen places when it starts, before paying.
        waitFor(() -> server.state().getAsJsonArray("orders").size() == 1);
        meal.findViewById(R.id.meal_alipay).performClick();
        // Alipay is chosen first, so the pay tap goes through PayTask and gets the shadow's paid
        // answer.
        meal.findViewById(R.id.meal_pay).performClick();
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(meal.isFinishing());
        // Result code 1 marks a completed payment for the screen that asked.
        assertEquals(1, shadowOf(meal).getResultCode());

        // Hands the meal screen's own result code and intent to the state screen's
        // onActivityResult, under the original pay request.
        shadowOf(state).receiveResult(pay.intent, shadowOf(meal).getResultCode(), shadowOf(meal).getResultIntent());
        TextView button = (TextView) state.findViewById(R.id.meal_state_pay);
        assertEquals("已开通", button.getText().toString());
        // Once opened, the button no longer starts a payment.
        assertFalse(button.isClickable());
    }
}
