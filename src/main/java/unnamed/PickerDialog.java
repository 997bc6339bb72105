package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.dialog.ProjectModelChoseTypeSelectRecycleViewAdapter;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;
import com.mivilia.ylzc.view.rmg.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog. Made with a list of texts it offers them, and a tap hands the position to the
 * listener and closes it. Made with the context alone it picks one dictionary entry per tab: the
 * tabs (setSelectedItems) show what is picked in each, onTabChanged asks for the tab's entries
 * (setItems), and a pick reports the value picked in the first and in the second tab (null where
 * none is picked yet) to onPicked.
 */
public class PickerDialog extends Dialog {
    public ProjectModelChoseTypeSelectRecycleViewAdapter tabAdapter, itemAdapter;
    public List<DictListByTypeBean> tabs = new ArrayList<>();
    public final String[] picked = new String[2];
    public int currentTab;

    public PickerDialog(Context context, int themeResId, OnItemClickListener listener, List<String> items) {
        super(context, themeResId);
        showList(this, listener, items);
    }

    public PickerDialog(Context context) {
        super(context, R.style.transparentFrameWindowStyle);
        setContentView(R.layout.project_model_chose_type_select_bottom_dialog);
        toBottom(this);
        tabAdapter = new ProjectModelChoseTypeSelectRecycleViewAdapter();
        itemAdapter = new ProjectModelChoseTypeSelectRecycleViewAdapter();
        RecyclerView tabList = findViewById(R.id.rv_tabs);
        tabList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        tabList.setAdapter(tabAdapter);
        RecyclerView itemList = findViewById(R.id.rv_dialog_list);
        itemList.setLayoutManager(new FlowLayoutManager());
        itemList.setAdapter(itemAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> selectTab(position));
        itemAdapter.setOnItemClickListener((adapter, view, position) -> pick(itemAdapter.getItem(position)));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /** The tabs, one per dictionary, each showing the entry picked in it; the chosen one is open. */
    public void setSelectedItems(List<DictListByTypeBean> tabs) {
        this.tabs = new ArrayList<>(tabs);
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isChose()) {
                currentTab = i;
            }
        }
        tabAdapter.setList(this.tabs);
    }

    /** The entries offered in the open tab. */
    public void setItems(List<DictListByTypeBean> items) {
        itemAdapter.setList(items == null ? new ArrayList<>() : items);
    }

    public final void selectTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setChose(i == position);
        }
        tabAdapter.notifyDataSetChanged();
        onTabChanged(position);
    }

    public final void pick(DictListByTypeBean item) {
        if (currentTab < picked.length) {
            picked[currentTab] = item.getDictValue();
        }
        tabs.set(currentTab, new DictListByTypeBean(item.getDictLabel(), item.getDictValue(), true));
        tabAdapter.notifyItemChanged(currentTab);
        dismiss();
        onPicked(picked[0], picked[1]);
    }

    public void onPicked(String category, String detail) {
    }

    public void onTabChanged(int tabIndex) {
    }

    /** Shows the texts as a bottom list; a tap calls the listener and closes the dialog. */
    public static void showList(Dialog dialog, AdapterView.OnItemClickListener listener, List<String> items) {
        dialog.setContentView(R.layout.dialog_select_layout);
        toBottom(dialog);
        ListView list = dialog.findViewById(R.id.dialog_list);
        list.setAdapter(new ArrayAdapter<>(dialog.getContext(), R.layout.select_dialog_item_layout, R.id.dialog_item_bt, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    public static void toBottom(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnItemClickListener extends AdapterView.OnItemClickListener {
    }
}
