/*
 * The constructor builds the whole view: it places the dialog at the bottom through
 * PickerDialog.toBottom, lays the pills out with a FlowLayoutManager, and wires a cancel link that
 * only dismisses. The adapter is public, so callers fill it through setData and can read the
 * chosen entry from its entries' chose flags afterwards.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.dialog.ProjectModelChoseTypeSelectRecycleViewAdapter;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;
import com.mivilia.ylzc.view.rmg.FlowLayoutManager;

import java.util.List;

/**
 * A bottom dialog offering one dictionary's entries as pills. A tap calls onItemSelected, which
 * marks that entry as the chosen one and closes the dialog; screens override it to take the entry.
 */
public class DictSelectDialog extends Dialog {
    public final ProjectModelChoseTypeSelectRecycleViewAdapter adapter = new ProjectModelChoseTypeSelectRecycleViewAdapter();
    public final TextView titleView;

    public DictSelectDialog(Context context) {
        super(context, R.style.transparentFrameWindowStyle);
        setContentView(R.layout.project_model_chose_type_bottom_dialog);
        PickerDialog.toBottom(this);
        titleView = findViewById(R.id.tv_title);
        RecyclerView list = findViewById(R.id.rv_dialog_list);
        list.setLayoutManager(new FlowLayoutManager());
        list.setAdapter(adapter);
        // The entry is looked up by position at tap time, so it is whichever entry sits in that
        // row now.
        adapter.setOnItemClickListener((a, view, position) -> onItemSelected(adapter.getItem(position)));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setData(List<DictListByTypeBean> items) {
        adapter.setList(items);
    }

    public void onItemSelected(DictListByTypeBean item) {
        // The test is by identity: only the tapped object is marked, and every other entry, even
        // an equal copy, is cleared. The list is redrawn before the dialog closes.
        for (DictListByTypeBean entry : adapter.getData()) {
            entry.setChose(entry == item);
        }
        adapter.notifyDataSetChanged();
        dismiss();
    }
}
