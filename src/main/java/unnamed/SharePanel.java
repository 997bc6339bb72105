package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.dialog.ProjectModelDetailsRecycleViewAdapter;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;

import java.util.List;

/**
 * A bottom panel listing a project's details as label and value rows. It keeps the list it is
 * given, so a screen that refills that list sees the new rows at the next show().
 */
public class SharePanel extends Dialog {
    public final ProjectModelDetailsRecycleViewAdapter adapter = new ProjectModelDetailsRecycleViewAdapter();
    public final TextView titleView;

    public SharePanel(Context context) {
        super(context, R.style.transparentFrameWindowStyle);
        setContentView(R.layout.project_model_details_bottom_dialog);
        PickerDialog.toBottom(this);
        titleView = findViewById(R.id.tv_title);
        RecyclerView list = findViewById(R.id.rv_dialog_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setData(List<DictListByTypeBean> rows) {
        adapter.setNewInstance(rows);
    }

    @Override
    public void show() {
        adapter.notifyDataSetChanged();
        super.show();
    }
}
