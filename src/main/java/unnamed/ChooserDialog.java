/*
 * Shows the given options as a list pinned to the bottom of the screen at full width. A tap on an
 * option goes to the listener and then closes the dialog; the cancel button only closes it. The
 * views are built in onCreate, so the option list is read when the dialog is first shown.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mivilia.ylzc.R;

import java.util.List;

/**
 * 底部菜单选择框：一列选项和取消，点中一项交给监听并关闭
 */
public class ChooserDialog extends Dialog {
    public final OnItemClickListener listener;
    public final List<String> options;

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public ChooserDialog(Activity activity, int themeResId, OnItemClickListener listener, List<String> options) {
        super(activity, themeResId);
        this.listener = listener;
        // The list is held, not copied, and goes straight into the ArrayAdapter.
        this.options = options;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_layout);
        ListView list = findViewById(R.id.dialog_list);
        list.setAdapter(new ArrayAdapter<>(getContext(), R.layout.select_dialog_item_layout, R.id.dialog_item_bt, options));
        // The listener runs before dismiss, and the dialog closes after any tap, whatever the
        // listener does.
        list.setOnItemClickListener((parent, view, position, id) -> {
            listener.onItemClick(parent, view, position, id);
            dismiss();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }
}
