/*
 * Starts a WeChat payment and passes its outcome back to the caller. onCreate parses a PayReq from
 * the "payReq" string extra, registers the app ID and passes the intent to the SDK. It sends the
 * request only if WeChat is installed, its API level is high enough and parsing produced a
 * request. When WeChat returns, onNewIntent hands the new intent to the SDK, which calls onResp; a
 * payment response is returned as a result and the activity finishes.
 */
package com.mivilia.ylzc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppConfig;
import unnamed.ToastUtils;

/**
 * 微信支付回调Activity
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;
    public PayReq payReq;
    public String appId = AppConfig.APP_ID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Gson gson = new Gson();
        String payJson = getIntent().getStringExtra("payReq");

        try {
            // If the extra is missing, Gson returns null, and bad JSON shows a toast; either way
            // payReq stays null and nothing is sent.
            payReq = gson.fromJson(payJson, PayReq.class);
        } catch (Exception e) {
            ToastUtils.show("参数解析异常！");
        }

        api = WXAPIFactory.createWXAPI(this, appId);

        api.registerApp(appId);
        api.handleIntent(getIntent(), this);

        // These early returns leave the activity open without setting any result.
        if (!isWxInstalled()) {
            ToastUtils.show("您未安装微信，请先安装微信");
            return;
        }
        if (!isApiSupported()) {
            ToastUtils.show("您的微信版本过低，请更新到较高的版本");
            return;
        }
        if (payReq != null) {
            api.sendReq(payReq);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the SDK's reply.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        new StringBuilder().append("errCode = ").append(baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        new StringBuilder().append(baseResp.transaction)
                .append("=").append(baseResp.openId)
                .append("=errCode = ").append(baseResp.errCode)
                .append("=").append(baseResp.errStr);

        if (baseResp.getType() == 5) { //ConstantsAPI.COMMAND_PAY_BY_WX
            Intent intent = new Intent();
            // The caller must check for result code 10099 and read the SDK error code under
            // "resultCode"; other response types neither set a result nor finish.
            intent.putExtra("resultCode", baseResp.errCode);
            setResult(10099, intent);
            finish();
        }
    }

    public final boolean isApiSupported() {
        int wxSdkVersion = api.getWXAppSupportAPI();
        // lowest WeChat API level accepted for payment
        boolean isApiSupported = wxSdkVersion >= 570425345;
        return isApiSupported;
    }

    public final boolean isWxInstalled() {
        return api.isWXAppInstalled();
    }
}
