/*
 * Walks the address list and form through adding, editing and choosing an address. The list starts
 * the form for a result. The test starts that form itself from the recorded intent and hands the
 * form's result code back to the list with receiveResult, after which the list reloads. press
 * pauses, clicks and idles. pick polls the area picker until a row of that name is laid out, so
 * province, city and district are chosen in turn.
 */
package com.mivilia.ylzc.activity.user;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 25, addresses: add one with the area picker, edit it, choose it. */
public class UserAddressChoseActivityTest extends AppTestBase {
    private static void press(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the region of that name once the picker's list shows it. */
    private static void pick(RecyclerView areas, String name) {
        // A one-element array lets the lambda record the row it finds.
        View[] row = new View[1];
        waitFor(() -> {
            // Every row is scanned, and the last one matching the name wins.
            for (int i = 0; i < areas.getChildCount(); i++) {
                TextView title = areas.getChildAt(i).findViewById(R.id.title);
                if (name.equals(title.getText().toString())) {
                    row[0] = areas.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        press(row[0]);
    }

    @Test
    public void anAddressIsAddedEditedAndChosen() {
        signIn("13800000025");
        UserAddressChoseActivity list = start(UserAddressChoseActivity.class);
        // The add button shows once the list has loaded.
        waitFor(() -> list.borrow_ok.getVisibility() == View.VISIBLE);
        press(list.borrow_ok);
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        UserAddressAddActivity form = start(UserAddressAddActivity.class, add.intent);
        assertEquals("新增收货地址", text(form, R.id.head_title_text));
        View save = form.findViewById(R.id.address_comment);
        press(save);
        assertEquals("请填写收货人姓名", lastToast());
        type(form, R.id.address_name_context, "张三");
        // A seven-digit phone is refused, while the eleven-digit one set below passes.
        type(form, R.id.address_phone_context, "1391234");
        press(save);
        assertEquals("请填写正确的手机号", lastToast());
        type(form, R.id.address_phone_context, "13912345678");
        type(form, R.id.address_info_context, "中山路1号");
        press(save);
        assertEquals("请选择收货地址", lastToast());

        // Tapping the address field opens the area picker, whose list refills after each pick.
        press(form.address_address_context);
        RecyclerView areas = form.areaPicker.findViewById(R.id.recyclerView_context);
        pick(areas, "广东省");
        pick(areas, "广州市");
        pick(areas, "天河区");
        // The field joins the three names with full-width spaces, while the list row joins them
        // with the street and no spaces.
        assertEquals("广东省　广州市　天河区", text(form, R.id.address_address_context));
        press(save);
        waitFor(form::isFinishing);
        assertEquals("地址添加成功", lastToast());
        // The list receives the form's result code but no data intent.
        shadowOf(list).receiveResult(add.intent, shadowOf(form).getResultCode(), null);
        waitFor(() -> list.recyclerView.getChildCount() == 1);
        TextView address = list.recyclerView.getChildAt(0).findViewById(R.id.tv_address);
        assertEquals("广东省广州市天河区中山路1号", address.getText().toString());

        press(list.recyclerView.getChildAt(0).findViewById(R.id.tv_address_edit));
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        // The edit form opens prefilled, which is checked through the phone field.
        UserAddressAddActivity editForm = start(UserAddressAddActivity.class, edit.intent);
        assertEquals("编辑收货地址", text(editForm, R.id.head_title_text));
        assertEquals("13912345678", text(editForm, R.id.address_phone_context));
        type(editForm, R.id.address_info_context, "体育西路2号");
        press(editForm.findViewById(R.id.address_comment));
        waitFor(editForm::isFinishing);
        assertEquals("地址修改成功", lastToast());
        shadowOf(list).receiveResult(edit.intent, shadowOf(editForm).getResultCode(), null);
        waitFor(() -> "广东省广州市天河区体育西路2号".equals(
                ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.tv_address)).getText().toString()));

        // The id is read before the row is pressed so the returned addressId can be compared.
        String id = list.adapter.getData().get(0).getId();
        press(list.recyclerView.getChildAt(0));
        // Pressing the row sets RESULT_OK with the address id as addressId.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(id, shadowOf(list).getResultIntent().getStringExtra("addressId"));
    }
}
