/*
 * Fills its list from the publish_types string array, passing each label twice with false into a
 * DictListByTypeBean. A tapped row's position goes to onItemSelect, and the cancel view dismisses
 * the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.dialog.UniversityStudentUplodingChoseTypeRecycleViewAdapter;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;

/**
 * 发布类型选择：底部列出影视资源、图纸作品和方案模型，点中一项交给 onItemSelect（位置 0、1、2）并关闭
 */
public class PublishTypeDialog extends Dialog {
    public final UniversityStudentUplodingChoseTypeRecycleViewAdapter adapter = new UniversityStudentUplodingChoseTypeRecycleViewAdapter();

    public PublishTypeDialog(Context context) {
        super(context, R.style.transparentFrameWindowStyle);
        setContentView(R.layout.dialog_publish_type);
        PickerDialog.toBottom(this);
        // Rows follow the array's order, so positions 0, 1 and 2 hold only while the array
        // resource keeps that order.
        for (String label : context.getResources().getStringArray(R.array.publish_types)) {
            adapter.addData(new DictListByTypeBean(label, label, false));
        }
        RecyclerView list = findViewById(R.id.rv_publish_type);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The base onItemSelect only dismisses, so without a subclass override a tap just closes
        // the dialog.
        adapter.setOnItemClickListener((a, view, position) -> onItemSelect(position));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /** The type picked: 0 影视资源, 1 图纸作品, 2 方案模型. Closes the dialog; subclasses act on it. */
    public void onItemSelect(int position) {
        dismiss();
    }
}
