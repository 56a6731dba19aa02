/*
 * Exercises the logged-in record screens: bill sorting, the news list, the repair-report flow from
 * the mine tab through the type picker and picture uploads to submission, and the internet-record
 * back button. Every test logs in first. Screens are chained by reading the intent an activity has
 * started with next, then building the target from it. column and MealTabTest.text read row text,
 * and waitFor polls until loaded data and uploads appear.
 */
package com.example.orangeschool;

import static com.example.orangeschool.MealTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.example.orangeschool.view.AddrepairActivity;
import com.example.orangeschool.view.BillActivity;
import com.example.orangeschool.view.InternetRecordActivity;
import com.example.orangeschool.view.MainActivity;
import com.example.orangeschool.view.MyNewsActivity;
import com.example.orangeschool.view.NewsDetailsActivity;
import com.example.orangeschool.view.OnlinerepairActivity;
import com.example.orangeschool.view.TypeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordsTest extends AppTest {

    /**
     * Runs before every test so each screen loads data for the same logged-in account.
     */
    @Before
    public void logIn() {
        loginAs("13800000000");
    }

    /**
     * Gathers the text of view id in every adapter position, in order. A list with no rows gives
     * an empty list, so a waitFor on it keeps polling until rows arrive.
     */
    private static List<String> column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            texts.add(text(list, i, id));
        }
        return texts;
    }

    /**
     * Unlike NetTabTest.nextStarted this does not poll, so the click before it must already have
     * started the activity.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Starts MainActivity, switches to the mine tab with its button and waits until the tab's rows
     * exist.
     */
    private MainActivity mineTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_mine).performClick();
        waitFor(() -> main.findViewById(R.id.mine_internet) != null);
        return main;
    }

    /**
     * Bills first load in date order. Tapping the meal, money and date headers reorders the rows;
     * the money header sorts amounts ascending, 20.0, 55.0, 200.0, and the date header restores
     * the first order.
     */
    @Test
    public void billsAreSortedByDateMealAndMoney() throws Exception {
        BillActivity bills = Robolectric.buildActivity(BillActivity.class).setup().get();
        ListView list = (ListView) bills.findViewById(R.id.activity_bill_listview);
        List<String> byDate = Arrays.asList("200.0", "20.0", "55.0");
        waitFor(() -> column(list, R.id.activity_bill_item_money).equals(byDate));
        assertEquals("包年套餐", text(list, 0, R.id.activity_bill_item_meal));

        bills.findViewById(R.id.activity_bill_meal).performClick();
        waitFor(() -> column(list, R.id.activity_bill_item_meal).equals(Arrays.asList("包季套餐", "包年套餐", "包月套餐")));
        bills.findViewById(R.id.activity_bill_money).performClick();
        waitFor(() -> column(list, R.id.activity_bill_item_money).equals(Arrays.asList("20.0", "55.0", "200.0")));
        bills.findViewById(R.id.activity_bill_date).performClick();
        waitFor(() -> column(list, R.id.activity_bill_item_money).equals(byDate));
    }

    /**
     * Only the first page is shown: ten rows whose numbering runs down, the first titled with
     * message 12 and the tenth describing message 3.
     */
    @Test
    public void myNewsListsTheFirstPageAndOpensDetails() throws Exception {
        MyNewsActivity news = Robolectric.buildActivity(MyNewsActivity.class).setup().get();
        ListView list = (ListView) news.findViewById(R.id.activity_mynews_lv);
        waitFor(() -> list.getCount() == 10);
        assertEquals("消息 12", text(list, 0, R.id.activity_mynews_item_title));
        assertEquals("这是第 3 条系统消息。", text(list, 9, R.id.activity_mynews_item_content));

        news.findViewById(R.id.mynews).performClick();
        next(news, NewsDetailsActivity.class);
    }

    @Test
    public void onlineRepairFilesAReportWithTypeAndUpToNinePictures() throws Exception {
        MainActivity main = mineTab();
        main.findViewById(R.id.mine_onlinerepair).performClick();
        ActivityController<OnlinerepairActivity> repairs =
                Robolectric.buildActivity(OnlinerepairActivity.class, next(main, OnlinerepairActivity.class)).setup();
        ListView reports = (ListView) repairs.get().findViewById(R.id.onlinerepair_listview);
        repairs.get().findViewById(R.id.onlinerepair_add).performClick();
        ActivityController<AddrepairActivity> form =
                Robolectric.buildActivity(AddrepairActivity.class, next(repairs.get(), AddrepairActivity.class)).setup();
        AddrepairActivity add = form.get();

        // Tapping the type field opens TypeActivity. Choosing the second of its three rows must
        // store 2 in app.typPosition.
        add.findViewById(R.id.activity_addrepair_type).performClick();
        TypeActivity type = Robolectric.buildActivity(TypeActivity.class, next(add, TypeActivity.class)).setup().get();
        ListView types = (ListView) type.findViewById(R.id.activity_type_lv);
        waitFor(() -> types.getChildCount() == 3);
        types.performItemClick(types.getChildAt(1), 1, 1);
        assertEquals(2, app.typPosition);
        // Taking the form through pause, stop, restart, start and resume is what makes it show the
        // chosen type name.
        form.pause().stop().restart().start().resume();
        assertEquals("水电问题", text(add, R.id.activity_addrepair_type_tv));

        // A small temporary file is returned as the picked image for all nine picks and is deleted
        // when the JVM exits.
        File picture = File.createTempFile("repair", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        GridView grid = (GridView) add.findViewById(R.id.activity_addrepair_gv);
        // Each pass taps the add button, answers its ACTION_PICK request with the file's Uri and
        // waits until the grid holds i pictures, which happens once that upload has finished.
        for (int i = 1; i <= 9; i++) {
            add.findViewById(R.id.activity_addrepair_imgbtn).performClick();
            IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            if (i == 9) { // the upload is still on its way
                // Submitting now first fails the empty-address check, then, once an address is
                // set, the pending-upload check, so the address is checked before the uploads.
                add.findViewById(R.id.activity_addrepair_btn).performClick();
                assertEquals("地址不能为空！", ShadowToast.getTextOfLatestToast());
                ((EditText) add.findViewById(R.id.activity_addrepair_address)).setText("3号楼201");
                add.findViewById(R.id.activity_addrepair_btn).performClick();
                assertEquals("图片还没上传完，请稍后再提交", ShadowToast.getTextOfLatestToast());
            }
            // shown copies i because the lambda needs an effectively final value.
            int shown = i;
            waitFor(() -> grid.getCount() == shown);
        }
        // Nine uploads reached the server, and the grid holds the returned /upload/ paths rather
        // than local file paths.
        assertEquals(9, server.state().getAsJsonArray("uploads").size());
        assertTrue(((String) grid.getAdapter().getItem(0)).startsWith("/upload/"));
        // Clearing earlier starts lets the null check below show that a tenth tap opens no picker
        // and only shows the limit toast.
        shadowOf(add).clearNextStartedActivities();
        add.findViewById(R.id.activity_addrepair_imgbtn).performClick();
        assertEquals("最多上传9张图片！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).getNextStartedActivity());

        ((EditText) add.findViewById(R.id.activity_addrepair_description)).setText("停水");
        // With type, address, description and nine uploaded pictures, the submit succeeds and
        // finishes the form. The server then holds exactly one report with fault type 2, the
        // address, nine pictures, and the grid's first path as its first picture.
        add.findViewById(R.id.activity_addrepair_btn).performClick();
        waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonArray filed = server.state().getAsJsonObject("users").getAsJsonObject("13800000000").getAsJsonArray("reports");
        assertEquals(1, filed.size());
        JsonObject report = filed.get(0).getAsJsonObject();
        assertEquals(2, report.get("faultType").getAsInt());
        assertEquals("3号楼201", report.get("address").getAsString());
        assertEquals(9, report.getAsJsonArray("pictures").size());
        assertEquals(grid.getAdapter().getItem(0), report.getAsJsonArray("pictures").get(0).getAsString());

        // Cycling the report list through its lifecycle makes it load again, and the new report
        // shows its type label and description.
        repairs.pause().stop().restart().start().resume();
        waitFor(() -> reports.getCount() == 1);
        assertEquals("水电故障", text(reports, 0, R.id.activity_onlinerepair_item_type));
        assertEquals("停水", text(reports, 0, R.id.activity_onlinerepair_item_content));
    }

    /**
     * Opens the internet-record screen from the mine tab and checks that its back view finishes
     * it.
     */
    @Test
    public void internetRecordOpensFromTheMineTabAndGoesBack() throws Exception {
        MainActivity main = mineTab();
        main.findViewById(R.id.mine_internet).performClick();
        InternetRecordActivity record = Robolectric.buildActivity(InternetRecordActivity.class,
                next(main, InternetRecordActivity.class)).setup().get();
        record.findViewById(R.id.back).performClick();
        assertTrue(record.isFinishing());
    }
}
