/*
 * Lays out two fixed rows before the cities, so city i sits at row i + 2; getItem, getCount,
 * getView and getPositionForLetter all use that shift. Location state comes in through
 * setLocationState, which redraws the list. Every tap reports through OnCityClickListener, which
 * is looked up when the tap happens, so a listener set later still hears it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.chosecity.view.WrapHeightGridView;

import java.util.List;

/**
 * The city picker's list: the located city first, then the hot cities in a grid, then every city
 * under its index letter. The side bar's "定位" and "热门" point at the first two rows.
 */
public class CityAdapter extends BaseAdapter {
    /**
     * The two location states, only ever compared for equality.
     */
    public static final int LOCATING = 111;
    public static final int LOCATE_SUCCESS = 888;

    private static final int TYPE_LOCATE = 0;
    private static final int TYPE_HOT = 1;
    private static final int TYPE_CITY = 2;

    public final Context context;
    public final List<City> cities;
    public final String[] hotCities;
    /**
     * Starts at LOCATING, so the first row shows the locating text and asks for a location when
     * tapped.
     */
    public int locateState = LOCATING;
    public String locatedCity;
    public OnCityClickListener listener;

    public interface OnCityClickListener {
        /** The located-city row, tapped before a city is located, asks for a new location. */
        void onLocationRequest();

        void onCityPicked(String city);
    }

    public CityAdapter(Context context, List<City> cities) {
        this.context = context;
        this.cities = cities;
        this.hotCities = context.getResources().getStringArray(R.array.hot_cities);
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    /** state is LOCATING or LOCATE_SUCCESS; city is the located one on success. */
    public void setLocationState(int state, String city) {
        locateState = state;
        locatedCity = city;
        notifyDataSetChanged();
    }

    /** The row of a side bar entry: the first city at or after the letter. */
    public int getPositionForLetter(String letter) {
        // The side bar's two labels map to the fixed rows; other letters are compared as strings
        // against each city's index letter.
        if ("定位".equals(letter)) {
            return 0;
        }
        if ("热门".equals(letter)) {
            return 1;
        }
        // Cities come in pinyin order, so the first one whose letter is at or after the one asked
        // starts its group: with letters A, A, C, asking for B gives city 2, row 4. A letter after
        // every city gives the last row.
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getLetter().compareTo(letter) >= 0) {
                return i + 2;
            }
        }
        return getCount() - 1;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 0 and 1 equal their type constants, so the position is returned as the type;
        // getViewTypeCount of 3 keeps each convertView to a row of the same kind.
        return position < 2 ? position : TYPE_CITY;
    }

    @Override
    public int getCount() {
        return cities.size() + 2;
    }

    @Override
    public City getItem(int position) {
        // The two fixed rows have no City and return null.
        return position < 2 ? null : cities.get(position - 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (getItemViewType(position)) {
            case TYPE_LOCATE: {
                View view = convertView != null ? convertView : inflater.inflate(R.layout.city_view_locate_city, parent, false);
                TextView located = view.findViewById(R.id.tv_located_city);
                if (locateState == LOCATE_SUCCESS) {
                    located.setText(locatedCity);
                } else {
                    located.setText(R.string.city_locating);
                }
                // The tap reads locateState when it happens: once located, it picks that city;
                // otherwise it asks for a location.
                view.findViewById(R.id.layout_locate).setOnClickListener(v -> {
                    if (listener == null) {
                        return;
                    }
                    if (locateState == LOCATE_SUCCESS) {
                        listener.onCityPicked(locatedCity);
                    } else {
                        listener.onLocationRequest();
                    }
                });
                return view;
            }
            case TYPE_HOT: {
                View view = convertView != null ? convertView : inflater.inflate(R.layout.city_view_hot_city, parent, false);
                WrapHeightGridView grid = view.findViewById(R.id.gridview_hot_city);
                // A fresh adapter over the hot-city array is set on every bind.
                grid.setAdapter(new ArrayAdapter<>(context, R.layout.city_item_hot_city_gridview, R.id.tv_hot_city_name, hotCities));
                grid.setOnItemClickListener((adapterView, item, i, id) -> {
                    if (listener != null) {
                        listener.onCityPicked(hotCities[i]);
                    }
                });
                return view;
            }
            default: {
                View view = convertView != null ? convertView : inflater.inflate(R.layout.city_item_city_listview, parent, false);
                City city = getItem(position);
                TextView letter = view.findViewById(R.id.tv_item_city_listview_letter);
                // A letter heading shows only above the first city of its letter; row 2 is checked
                // first because row 1 has no City to compare with.
                boolean first = position == 2 || !getItem(position - 1).getLetter().equals(city.getLetter());
                letter.setVisibility(first ? View.VISIBLE : View.GONE);
                letter.setText(city.getLetter());
                TextView name = view.findViewById(R.id.tv_item_city_listview_name);
                name.setText(city.getName());
                name.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCityPicked(city.getName());
                    }
                });
                return view;
            }
        }
    }
}
