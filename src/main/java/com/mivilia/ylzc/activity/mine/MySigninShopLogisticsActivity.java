/*
 * Shows the delivery track for one points-shop order. initView reads the image, title and order id
 * from the intent, fills the header, attaches an empty list adapter and asks LogisticsPresenter
 * for the tracking. onLogisticsResult writes the carrier and tracking number, replaces the list
 * with the tracking entries and hides the loader on every outcome; auth error codes log the user
 * out.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.commonality.LogisticsListRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.LogisticsListBean;

import unnamed.LogisticsPresenter;
import unnamed.LogisticsView;
import unnamed.ImageLoader;
import unnamed.ToastUtils;

//签到商品物流详情
public class MySigninShopLogisticsActivity extends BaseActivity implements LogisticsView {
    /**
     * Created and attached in initView before the request starts, so the result callback can fill
     * it.
     */
    public LogisticsListRecycleViewAdapter adapter;
    @BindView(R.id.load)
    public View load;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.logistics_code)
    public TextView logistics_code;
    @BindView(R.id.order_shop_image)
    public ImageView order_shop_image;
    @BindView(R.id.order_shop_title)
    public TextView order_shop_title;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_nodatapic)
    public TextView tv_nodatapic;

    /**
     * These three values come from intent extras; orderId is passed unchanged to loadLogistics.
     */
    public String shopImage;
    public String shopTitle;
    public String orderId;



    @Override
    public void initView() {
        setTitle2(getString(R.string.logistics));

        shopImage = getIntent().getStringExtra("shopImage");
        shopTitle = getIntent().getStringExtra("shopTitle");
        orderId = getIntent().getStringExtra("orderId");

        // Appending "" turns a missing extra into the text null instead of passing null on; the
        // title line does the same.
        ImageLoader.load(MySigninShopLogisticsActivity.this, shopImage + "", order_shop_image);
        order_shop_title.setText("" + shopTitle);

        // The empty-state text is set up front and stays shown unless the result carries at least
        // one entry.
        tv_nodatapic.setText(getString(R.string.data_kong3));

        adapter = new LogisticsListRecycleViewAdapter();
        adapter.setAnimationEnable(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(MySigninShopLogisticsActivity.this));
        recyclerView.setAdapter(adapter);

        // 查看物流詳情
        LogisticsPresenter presenter = new LogisticsPresenter(MySigninShopLogisticsActivity.this);
        presenter.loadLogistics(userToken, orderId);
    }



    @Override
    public int getLayoutResId() {
        return R.layout.activity_buy_logistics;
    }


    @Override
    public void onLogisticsResult(ResponseBean<LogisticsListBean> response) {
        if (response != null) {
            switch (response.getCode()) {
                case 200:
                    if (response.getData() != null) {
                        // Carrier name and tracking number are joined by a full-width space.
                        logistics_code.setText(response.getData().getExpressCorpName() + "　" + response.getData().getExpressNo());
                        // Clearing and notifying first drops old entries even when the new answer
                        // has none.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        // 如果物流信息不为空则加载
                        if (response.getData().getContexts() != null && response.getData().getContexts().size() > 0) {
                            // Only the first entry's title is replaced by the overall status
                            // description: with three entries, entry 0 shows that status and
                            // entries 1 and 2 keep their own titles.
                            response.getData().getContexts().get(0).setTitle("" + response.getData().getExpressStatus().getDesc());
                            adapter.addData(response.getData().getContexts());
                            // The no-data cover is hidden only when at least one entry was added.
                            if (rl_nodata != null) {
                                rl_nodata.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    ToastUtils.show(response.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }
        // Runs after every branch, including null responses and error codes.
        if (load != null) {
            load.setVisibility(View.GONE);
        }
    }

}
