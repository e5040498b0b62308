/*
 * Tests the three report pages of MainActivity against a plant server whose dispatcher answers by
 * path. Logo requests get a small PNG, shift requests get a shift JSON, and every other path gets
 * the variety, distance and circle JSON. The dispatcher records the last shift path and counts
 * data requests, and a nonzero failWith turns every reply into that status code. Each page is
 * selected on the ViewPager and read once its loader stops being visible. Timed refreshes are
 * driven by idling the main looper for virtual time.
 */
package com.selbetia.icplcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selbetia.icplcc.activity.MainActivity;
import com.selbetia.icplcc.fragment.ReportFirstFragment;
import com.selbetia.icplcc.utils.AppPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The three reports of the picked plant, with its server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Each figure pair holds the today and to-date values as JSON strings.
     */
    private static final String FIGURES = "{\"today\":\"%s\",\"todate\":\"%s\"}";
    /**
     * Each key gets its own values, so each text view can be matched to its field. The circle list
     * puts two entries in zone 1, one in zone 2 and one in zone 3.
     */
    private static final String DATA = "{\"status\":1,\"variety\":{"
            + "\"coc671\":" + String.format(FIGURES, "13.866", "156.804") + ",\"co92005\":" + String.format(FIGURES, "1", "2")
            + ",\"co86032\":" + String.format(FIGURES, "3", "4") + ",\"co91010\":" + String.format(FIGURES, "5", "6")
            + ",\"co8011\":" + String.format(FIGURES, "7", "8") + ",\"com265\":" + String.format(FIGURES, "9", "10")
            + ",\"others\":" + String.format(FIGURES, "20.173", "106.565") + "},\"distance\":{"
            + "\"0to20\":" + String.format(FIGURES, "25.504", "221.990") + ",\"20to40\":" + String.format(FIGURES, "1", "2")
            + ",\"41to60\":" + String.format(FIGURES, "3", "4") + ",\"61to80\":" + String.format(FIGURES, "0.000", "58.628")
            + ",\"81to100\":" + String.format(FIGURES, "5", "6") + ",\"above100\":" + String.format(FIGURES, "36.365", "78.055")
            + "},\"circle\":["
            + "{\"name\":\"Devgaon\",\"zone\":\"1\",\"today\":\"12.5\",\"todate\":\"40.25\"},"
            + "{\"name\":\"Rampur\",\"zone\":\"1\",\"today\":\"0.25\",\"todate\":\"10\"},"
            + "{\"name\":\"Kalyanpur\",\"zone\":\"2\",\"today\":\"0.5\",\"todate\":\"7.25\"},"
            + "{\"name\":\"Hillside\",\"zone\":\"3\",\"today\":\"100\",\"todate\":\"100\"}]}";
    /**
     * The figures here are JSON numbers rather than strings. The single %s fills sftid, so the
     * screen's shift label can be traced to the reply.
     */
    private static final String SHIFT = "{\"sftid\":\"%s\",\"sfta\":21,\"sftb\":58,\"sftc\":40,\"today\":119,"
            + "\"todate\":796.562,\"hr1\":9,\"hr2\":3,\"hr4\":5,\"vtractor\":1,\"vtruck\":0,\"vbcart\":2,\"vtcart\":4,"
            + "\"ytractor\":6,\"ytruck\":2,\"ybcart\":0,\"ycart\":1,\"yestitons\":151,\"cropday\":7,\"crushingday\":6}";

    private MockWebServer server;
    /**
     * The dispatcher runs on MockWebServer threads while the test reads these fields, hence the
     * atomic counter and the volatile fields.
     */
    private final AtomicInteger dataRequests = new AtomicInteger();
    private volatile String lastShiftPath = "";
    /**
     * Zero means normal answers; any other value is returned as the status for every path.
     */
    private volatile int failWith = 0;

    @Before
    public void setUp() throws Exception {
        TestSupport.newProcess();
        server = TestSupport.plantServer();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 RGB image written as PNG gives the logo request bytes that decode as an image.
        ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (failWith != 0) {
                    return new MockResponse().setResponseCode(failWith);
                } else if (path.startsWith("/logo")) {
                    return new MockResponse().setBody(new Buffer().write(png.toByteArray()));
                } else if (path.startsWith("/shift")) {
                    lastShiftPath = path;
                    // A shift path ending in sftb gets sftid sftb; every other shift path,
                    // including one with an empty shift, answers as sfta.
                    return TestSupport.json(String.format(SHIFT, path.endsWith("sftb") ? "sftb" : "sfta"));
                }
                dataRequests.incrementAndGet();
                return TestSupport.json(DATA);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String crushingDate(LocalDate day) {
        // Before 06:00 local time the crushing date is the day before: at 05:30 the previous day
        // is used, and at 06:00 the same day. The result is formatted dd-MMM-yyyy with English
        // month names and then lower-cased.
        LocalDate date = LocalTime.now().isBefore(LocalTime.of(6, 0)) ? day.minusDays(1) : day;
        return date.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)).toLowerCase(Locale.ENGLISH);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private static Fragment page(MainActivity activity, int position) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's fragments are looked up by the tag form android:switcher:<pager
        // id>:<position> once the pager has created them.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        // A loader that is no longer visible means the page's first reply has arrived.
        TestSupport.waitUntil(() -> fragment.requireView().findViewById(R.id.loader).getVisibility() != android.view.View.VISIBLE);
        return fragment;
    }

    @Test
    public void shiftReportShowsTheCrushingDateFiguresAndFollowsShiftAndDate() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment report = page(activity, 0);
        String date = crushingDate(LocalDate.now());
        // The first request carries the crushing date and an empty shift.
        assertEquals("/shift?date=" + date + "&shift=", lastShiftPath);
        assertEquals(date, text(report, R.id.s_date_r1));
        // The shift page saves its date in the session, where the second page reads it.
        assertEquals(date, AppPref.getInstance().getModelInstance().getDateLess());
        TestSupport.waitUntil(() -> ((ImageView) report.requireView().findViewById(R.id.image_logo)).getDrawable() != null);
        // The label comes from the reply's sftid, sfta here, shown as SHIFT A.
        assertEquals("SHIFT A", text(report, R.id.s_shift_r1));
        assertEquals("21", text(report, R.id.s_shift_a));
        assertEquals("796.562", text(report, R.id.s_shift_todate));
        assertEquals("9", text(report, R.id.s1_hour));
        // The reply has hr1, hr2 and hr4 but no hr3, so the third hour shows 0.
        assertEquals("0", text(report, R.id.s3_hour));
        assertEquals("4", text(report, R.id.s_shift_t_cart));
        // s_shift_t_cart shows vtcart 4, and s_shift_tractor_v shows ytractor 6 rather than
        // vtractor 1.
        assertEquals("6", text(report, R.id.s_shift_tractor_v));
        assertEquals("151", text(report, R.id.s_shift_tons));
        assertEquals("7", text(report, R.id.s_crop_day));

        // The 5 s refresh runs on today's date, and before 06:00 the crushing date is yesterday.
        if (!LocalTime.now().isBefore(LocalTime.of(6, 0))) {
            // Five virtual seconds fire the refresh, whose request names shift sfta.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            TestSupport.waitUntil(() -> lastShiftPath.endsWith("&shift=sfta"));
        }

        // Tapping the shift B title reloads the page with shift sftb, and the label follows the
        // sftid of the reply.
        report.requireView().findViewById(R.id.s_shift_b_title).performClick();
        TestSupport.waitUntil(() -> text(report, R.id.s_shift_r1).equals("SHIFT B"));
        assertEquals("/shift?date=" + date + "&shift=sftb", lastShiftPath);

        report.requireView().findViewById(R.id.s_date_r1).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's max date is no later than now, so future days cannot be picked.
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        LocalDate past = LocalDate.now().minusDays(10);
        // DatePicker months are zero based, hence the minus one.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), past.getYear(), past.getMonthValue() - 1, past.getDayOfMonth());
        // The picked day goes through the same 06:00 rule before it is sent and shown.
        TestSupport.waitUntil(() -> lastShiftPath.startsWith("/shift?date=" + crushingDate(past)));
        assertEquals(crushingDate(past), text(report, R.id.s_date_r1));
    }

    @Test
    public void shiftClockStopsWhilePausedAndRunsAgainOnResume() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TextView clock = page(controller.get(), 0).requireView().findViewById(R.id.s_time_r1);
        // While paused, the clock must not tick: it is blanked, and two virtual seconds pass
        // without an update. One second after resume it shows a time again.
        controller.pause();
        clock.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", clock.getText().toString());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(clock.getText().toString().isEmpty());
    }

    @Test
    public void varietyAndDistanceReportShowsTheStoredDateAndRefreshesWhileShown() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        page(activity, 0);
        Fragment report = page(activity, 1);
        // The variety page shows the date the shift page saved, which is why page 0 is opened
        // first.
        String date = AppPref.getInstance().getModelInstance().getDateLess();
        assertEquals(date, text(report, R.id.tv_date_v_d));
        // td_r1 is coc671 today, tdt_r7 is others to date, dtd_r1 is 0to20 today, dtdt_r4 is
        // 61to80 to date and dtdt_r6 is above100 to date.
        assertEquals("13.866", text(report, R.id.td_r1));
        assertEquals("106.565", text(report, R.id.tdt_r7));
        assertEquals("25.504", text(report, R.id.dtd_r1));
        assertEquals("58.628", text(report, R.id.dtdt_r4));
        assertEquals("78.055", text(report, R.id.dtdt_r6));
        // A successful reply leaves the message empty.
        assertEquals("", text(report, R.id.id_response_message));

        int requests = dataRequests.get();
        // Thirty virtual seconds while the page is shown bring exactly one more data request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        TestSupport.waitUntil(() -> dataRequests.get() == requests + 1);
        page(activity, 0);
        // After going back to page 0, sixty more virtual seconds and a real 300 ms bring no new
        // request, so the refresh stops once the page is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Thread.sleep(300);
        assertEquals(requests + 1, dataRequests.get());
    }

    @Test
    public void circleReportSplitsZonesAndTotalsThem() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        page(activity, 0);
        Fragment report = page(activity, 2);
        RecyclerView zone1 = report.requireView().findViewById(R.id.id_circle_recycle_view);
        RecyclerView zone2 = report.requireView().findViewById(R.id.id_circle_recycle_view_2);
        // Zone 1 lists Devgaon and Rampur and zone 2 lists Kalyanpur; Hillside in zone 3 appears
        // in neither list.
        assertEquals(2, zone1.getAdapter().getItemCount());
        assertEquals(1, zone2.getAdapter().getItemCount());
        // Totals use three decimals. Zone 1 today is 12.5+0.25=12.750 and to date 40.25+10=50.250.
        // Zone 2 today 0.5 prints as .500, with no leading zero. The grand totals are
        // 12.75+0.5=13.250 and 50.25+7.25=57.500, with zone 3 left out.
        assertEquals("12.750", text(report, R.id.zone_1_total_today));
        assertEquals("50.250", text(report, R.id.zone_1_total_todate));
        assertEquals(".500", text(report, R.id.zone_2_total_today));
        assertEquals("13.250", text(report, R.id.zone_12_grand_total_today));
        assertEquals("57.500", text(report, R.id.zone_12_grand_total_todate));
    }

    @Test
    public void reportsShowNoDataOnAnEmptyAnswerAndTheirMessageOnFailure() throws Exception {
        // With every reply a 500, each of the three pages shows No Data Received.
        failWith = 500;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("No Data Received", text(page(activity, 0), R.id.id_response_message));
        assertEquals("No Data Received", text(page(activity, 1), R.id.id_response_message));
        assertEquals("No Data Received", text(page(activity, 2), R.id.id_response_message));
        server.shutdown();
        // Selecting a page again sends a new request. Its connection failure replaces the earlier
        // message: pages 0 and 1 show text starting with "Something is not right : ", and page 2
        // shows Server TimeOut.
        Fragment first = page(activity, 0);
        TestSupport.waitUntil(() -> text(first, R.id.id_response_message).startsWith("Something is not right : "));
        Fragment second = page(activity, 1);
        TestSupport.waitUntil(() -> text(second, R.id.id_response_message).startsWith("Something is not right : "));
        Fragment third = page(activity, 2);
        TestSupport.waitUntil(() -> text(third, R.id.id_response_message).equals("Server TimeOut"));
    }

    @Test
    public void crushingDayRunsFromSixInTheMorning() throws Exception {
        // Arguments are start, end and the time to test. A range from 23:59:59 to 05:59:59 wraps
        // past midnight: 00:00:00 and 05:59:58 fall inside it, while 06:00:00 and 12:00:00 fall
        // outside.
        assertTrue(ReportFirstFragment.isTimeBetweenTwoTime("23:59:59", "05:59:59", "00:00:00"));
        assertTrue(ReportFirstFragment.isTimeBetweenTwoTime("23:59:59", "05:59:59", "05:59:58"));
        assertFalse(ReportFirstFragment.isTimeBetweenTwoTime("23:59:59", "05:59:59", "06:00:00"));
        assertFalse(ReportFirstFragment.isTimeBetweenTwoTime("23:59:59", "05:59:59", "12:00:00"));
        assertTrue(ReportFirstFragment.isTimeBetweenTwoTime("22:00:00", "06:00:00", "23:00:00"));
        // The start is inclusive and the end exclusive: 06:00:00 is inside 06:00–14:00, and
        // 14:00:00 is not.
        assertTrue(ReportFirstFragment.isTimeBetweenTwoTime("06:00:00", "14:00:00", "06:00:00"));
        assertFalse(ReportFirstFragment.isTimeBetweenTwoTime("06:00:00", "14:00:00", "14:00:00"));
        try {
            // Times must have the HH:mm:ss form; "6:00" is rejected with an
            // IllegalArgumentException that carries a message.
            ReportFirstFragment.isTimeBetweenTwoTime("6:00", "14:00:00", "10:00:00");
            throw new AssertionError("accepted 6:00");
        } catch (IllegalArgumentException expected) {
            assertNotNull(expected.getMessage());
        }
    }
}
