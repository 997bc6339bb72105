/*
 * Receives callbacks from the WeChat SDK. onCreate creates the API object with the app ID and
 * hands the launch intent to handleIntent, which calls onReq or onResp on this activity. onResp
 * shows a toast for responses of type 2, which the toasts treat as share results, and finishes the
 * activity on every response.
 */
package com.mivilia.ylzc.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppConfig;
import unnamed.ToastUtils;
import unnamed.WeChatShareHelper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;
    public WeChatShareHelper shareHelper = WeChatShareHelper.getInstance();

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    //App收到消息并处理结束后，微信会通过onResp接口对结果进行回调。
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == 2) {
            switch (resp.errCode) {
                // Only the error code picks the message.
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.show("微信分享成功！");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.show("用户取消微信分享！");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.show("微信分享失败！");
                    break;
                // Any other error code gets the same message as a user cancel.
                default:
                    ToastUtils.show("用户取消微信分享！");
                    break;
            }
        }
        // Runs for every response type, so the activity closes once the SDK has replied.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        req.getType();
    }
}
