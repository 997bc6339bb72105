/*
 * Adapts a list of City objects to a ListView. Each row inflates one layout and shows the city's
 * name. setData swaps in a new list and redraws the rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilia.ylzc.R;

import java.util.ArrayList;
import java.util.List;

/** The city picker's search results, one name a row. */
public class SearchAdapter extends BaseAdapter {
    public final Context context;
    public List<City> data;

    public SearchAdapter(Context context, List<City> data) {
        this.context = context;
        // A null list becomes an empty one, so getCount starts at 0 instead of failing.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setData(List<City> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public City getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot, not a city, and changes meaning
        // after setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the ListView supplies one and inflates only otherwise.
        // attachToRoot is false because the ListView adds the row itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.city_item_search_result_listview, parent, false);
        ((TextView) view.findViewById(R.id.tv_item_result_listview_name)).setText(getItem(position).getName());
        return view;
    }
}
