package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.commonality.AreaChoseRecycleViewAdapter;
import com.mivilia.ylzc.adapter.commonality.AreaChoseTitleRecycleViewAdapter;
import com.mivilia.ylzc.bean.commonality.AreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, a city and a district, one level at a time, from the bottom of the screen. The
 * caller hands in each level's regions with setAreaData (the provinces first). A tap reaches
 * onAreaSelected: status 0 asks for the regions under areaCode, status 1 is the final choice, with
 * province, city and district in selectedAreas. The chosen names stand in a row above the list;
 * tapping one shows its level again.
 */
public class AreaPickerDialog extends Dialog {
    public static final int LEVELS = 3;
    /** The region chosen at each level so far; also the title row's data. */
    public final List<AreaBean> selectedAreas = new ArrayList<>();
    /** The regions offered at each level. */
    public final List<List<AreaBean>> levels = new ArrayList<>();
    /** The level whose regions the list shows. */
    public int level;
    public AreaChoseTitleRecycleViewAdapter titleAdapter;
    public AreaChoseRecycleViewAdapter areaAdapter;

    public AreaPickerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.area_chose_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        titleAdapter = new AreaChoseTitleRecycleViewAdapter();
        titleAdapter.setNewInstance(selectedAreas);
        titleAdapter.setOnItemClickListener((adapter, view, position) -> showLevel(position));
        RecyclerView titles = findViewById(R.id.recyclerView_title);
        titles.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        titles.setAdapter(titleAdapter);

        areaAdapter = new AreaChoseRecycleViewAdapter();
        areaAdapter.setOnItemClickListener((adapter, view, position) -> choose(areaAdapter.getData().get(position)));
        RecyclerView list = findViewById(R.id.recyclerView_context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(areaAdapter);

        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }

    /** The regions under the last choice: they become the next level and are shown. */
    public void setAreaData(List<AreaBean> areas) {
        while (levels.size() > selectedAreas.size()) {
            levels.remove(levels.size() - 1);
        }
        levels.add(new ArrayList<>(areas));
        showLevel(levels.size() - 1);
    }

    public void showLevel(int index) {
        if (index >= levels.size()) {
            return;
        }
        level = index;
        areaAdapter.setList(new ArrayList<>(levels.get(index)));
        markTitles();
    }

    /** A region tapped at the shown level replaces the choices from that level down. */
    public void choose(AreaBean area) {
        while (selectedAreas.size() > level) {
            selectedAreas.remove(selectedAreas.size() - 1);
        }
        selectedAreas.add(area);
        onAreaSelected(selectedAreas.size() == LEVELS ? 1 : 0, area.getCode(), new ArrayList<>(selectedAreas));
    }

    /** Shows the choices made so far in the title row; callers add what the choice asks of them. */
    public void onAreaSelected(int status, String areaCode, List<AreaBean> selectedAreas) {
        markTitles();
    }

    public void markTitles() {
        for (int i = 0; i < selectedAreas.size(); i++) {
            selectedAreas.get(i).setChose(i == level);
        }
        titleAdapter.notifyDataSetChanged();
    }
}
