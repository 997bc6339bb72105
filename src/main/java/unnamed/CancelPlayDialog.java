/*
 * Shows a bottom-anchored, screen-wide dialog that lists DictListByTypeBean entries and lets the
 * user pick one of them. initViews runs at the end of the constructor, after the layout is set; it
 * binds the views and creates the adapter. setItems replaces the rows, and tapping a row makes
 * that row the only one chosen. The confirm button passes the chosen entry's dict value to
 * onItemSelected, which subclasses supply.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.MyApplication;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.dialog.CancelPlayDialogRecycleViewAdapter;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;

import java.util.List;

public abstract class CancelPlayDialog extends Dialog {

    public CancelPlayDialogRecycleViewAdapter adapter;
    public List<DictListByTypeBean> items;
    public TextView confirmButton;
    public TextView titleView;

    public CancelPlayDialog(Context context) {
        super(context, R.style.Theme_PickerDialog);
        // Both the back key and a touch outside the window close the dialog.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);


        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.x = 0;
        params.y = -1000;
        params.gravity = Gravity.BOTTOM;
        this.onWindowAttributesChanged(params);

        // The content view must be set before initViews runs, because its findViewById calls would
        // otherwise return null.
        this.setContentView(R.layout.dialog_cancel_paln);
        // The width comes from MyApplication.screenWidth and is applied through setAttributes
        // after the content is set.
        params.width = MyApplication.screenWidth;
        this.getWindow().setAttributes(params);
        this.getWindow().setWindowAnimations(R.style.popMenuAnimStyle);


        this.initViews();
    }

    public void setItems(List<DictListByTypeBean> items) {
        this.items = items;
        // The constructor creates the adapter, so this branch always runs once construction is
        // done. The adapter's list is emptied and then refilled with the new items.
        if (adapter != null) {
            adapter.getData().clear();
            adapter.addData(this.items);
        }
    }

    public final void initViews() {
        confirmButton = this.findViewById(R.id.confirmButton);
        titleView = this.findViewById(R.id.titleView);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.adapter = new CancelPlayDialogRecycleViewAdapter();
        recyclerView.setAdapter(adapter);
        // A tap marks that reason as the one chosen, which confirm then hands on.
        adapter.setOnItemClickListener((a, view, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setChose(i == position);
            }
            adapter.notifyDataSetChanged();
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first chosen entry is reported. If none is chosen nothing happens, and
                // this listener never dismisses the dialog.
                for (DictListByTypeBean i : adapter.getData()) {
                    if (i.isChose()) {
                        CancelPlayDialog.this.onItemSelected(i.getDictValue());
                        break;
                    }
                }
            }
        });

    }


    /**
     * Receives getDictValue() of the confirmed entry.
     */
    public abstract void onItemSelected(String value);

}
