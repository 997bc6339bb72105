/*
 * Opens the city picker from my data's city row for a result, then checks the located city row, a
 * touch on the letter bar and the search box before the picked city goes back. Location
 * permissions are granted and initSdks is called first, so the first list row shows 上海市 as the
 * located city. The picker's result intent is handed to my data with receiveResult, and that is
 * what fills the city row there.
 */
package com.mivilia.ylzc.activity.commonality;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.MyApplication;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.mine.SetsMyDataActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 36, city: my data's city row opens the picker, which locates, jumps by letter, searches, and returns the pick. */
public class ChoseCityActivityTest extends AppTestBase {
    @Test
    public void locatedLetterAndSearchedCitiesAndThePickGoesBack() {
        signIn("13800000001");
        MyApplication.getInstance().initSdks();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        SetsMyDataActivity myData = start(SetsMyDataActivity.class);
        tap(myData, R.id.tv_city_number);
        ShadowActivity.IntentForResult pick = shadowOf(myData).getNextStartedActivityForResult();
        ChoseCityActivity picker = start(ChoseCityActivity.class, pick.intent);
        ListView cities = picker.findViewById(R.id.lv_city);
        // Row 0 of the city list is the located-city header.
        assertEquals("上海市", ((TextView) cities.getChildAt(0).findViewById(R.id.tv_located_city)).getText().toString());

        View letters = picker.findViewById(R.id.side_letter_bar);
        // The bar is taken as 28 equal slots, and 9.5/28 of its height is the middle of the slot
        // with index 9. For a bar 560 pixels high, y is 190, inside the slot from 180 to 200, so
        // the touch cannot land on a neighbouring slot. The test expects that slot to scroll the
        // list to H.
        float y = letters.getHeight() * 9.5f / 28;
        // obtain takes down time, event time, action, x, y and meta state; this is a down event at
        // x 1 and that y.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, y, 0));
        idle();
        assertEquals("H", picker.cityAdapter.getItem(cities.getFirstVisiblePosition()).getLetter());

        // Text with no match shows the empty layout; 杭 has a match and hides it again.
        picker.searchEdit.setText("zzz");
        assertEquals(View.VISIBLE, picker.emptyLayout.getVisibility());
        picker.searchEdit.setText("杭");
        assertEquals(View.GONE, picker.emptyLayout.getVisibility());
        // Picking the first search result finishes the picker with RESULT_OK.
        shadowOf(picker.searchListView).performItemClick(0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Passing the picker's result intent back to my data sets its city row to the picked 杭州市.
        shadowOf(myData).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("杭州市", text(myData, R.id.tv_city_number));
    }
}
