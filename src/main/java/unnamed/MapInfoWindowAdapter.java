package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.mivilia.ylzc.R;

/** The map's info window: the marker's title in a bubble above it. */
public class MapInfoWindowAdapter implements AMap.InfoWindowAdapter {
    public final Context context;

    public MapInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_infowindow, null);
        ((TextView) view.findViewById(R.id.title)).setText(marker.getTitle());
        return view;
    }

    /** The whole window comes from getInfoWindow, so there are no separate contents. */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
