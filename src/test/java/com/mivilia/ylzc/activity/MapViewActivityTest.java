/*
 * Opens the map picker with the SDKs set up and location granted, waits for nearby places,
 * searches a keyword and taps the first result. The pick must finish the screen with the place in
 * its result intent. A reopened picker must then list that pick first in its history and clear it
 * on delete.
 */
package com.mivilia.ylzc.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.MyApplication;
import com.mivilia.ylzc.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 35, map: places near the located point, a keyword search, a pick that goes back and is kept in the history. */
public class MapViewActivityTest extends AppTestBase {
    @Test
    public void nearbyAndSearchedPlacesArePickedAndKeptInTheHistory() {
        signIn("13800000001");
        // Runs the app's SDK setup by hand before the map screen opens.
        MyApplication.getInstance().initSdks();
        // Granted before the screen starts, so it finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapViewActivity map = start(MapViewActivity.class);
        waitFor(() -> map.addressAdapter.getData().size() > 0);
        assertEquals("人民广场", map.addressAdapter.getData().get(0).getName());
        assertEquals("上海市", map.city);

        // Setting the text alone starts the search; no button is tapped.
        map.et_seach.setText("博物馆");
        waitFor(() -> map.searchAdapter.getData().size() > 0);
        assertEquals(View.VISIBLE, map.address_view.getVisibility());
        RecyclerView found = map.findViewById(R.id.recyclerView2);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a result finishes the screen at once and hands the place back as an OK result.
        assertTrue(map.isFinishing());
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertEquals("上海博物馆", picked.getStringExtra("title"));
        assertEquals("上海市黄浦区人民大道201号", picked.getStringExtra("adress"));
        assertEquals("31.228600", picked.getStringExtra("latitude"));

        // A new screen reads the history back, so the pick was stored and not only held by the
        // closed screen.
        MapViewActivity again = start(MapViewActivity.class);
        assertEquals("上海博物馆", again.historyAdapter.getData().get(0).getTitle());
        tap(again, R.id.adders_history_delete);
        assertEquals(0, again.historyAdapter.getData().size());
        assertEquals(View.GONE, again.adders_history_delete.getVisibility());
    }
}
