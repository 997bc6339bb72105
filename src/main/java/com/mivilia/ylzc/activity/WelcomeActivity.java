/*
 * Decides the first screen at launch from the stored "install" flag. When the flag is set, a
 * three-second countdown starts. When it ends, the JSON saved under "userDetail" is parsed: a user
 * with an id goes to MainActivity, and anything else goes through redirectToRegister, which logs
 * out, opens RegisterActivity and wipes the saved login entries. When the flag is not set, an
 * AgreementDialog that ignores the back key is shown; confirming initialises the SDKs and opens
 * GuideActivity, while cancelling just closes the screen. onCreate drives all of this through
 * initEvent, and onDestroy cancels a pending countdown so no navigation fires after the activity
 * is gone.
 */
package com.mivilia.ylzc.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.mivilia.ylzc.MyApplication;
import com.mivilia.ylzc.activity.user.RegisterActivity;
import com.mivilia.ylzc.bean.user.UserDetailBean;

import unnamed.AccountManager;
import unnamed.AgreementDialog;
import unnamed.AppActivityManager;
import unnamed.AppPreferences;
import unnamed.LaunchRecorder;
import unnamed.MessageSender;
import unnamed.SpUtils;
import unnamed.StringUtils;

public class WelcomeActivity extends Activity {
  /**
   * Held in a field so the confirm and cancel callbacks can dismiss it before finishing.
   */
  public AgreementDialog dialog;
  /**
   * Kept so onDestroy can cancel it; it stays null until startSplashCountdown creates one.
   */
  public CountDownTimer countDownTimer;
  // 每次发送递增的序号
  public int messageId = 1;

  /**
   * Sends an alias message through MessageSender. The counter is incremented before the call, so
   * the first message goes out with id 2 and each later one with the next integer.
   */
  public final void sendPushMessage(String str) {
    MessageSender.MessageParams messageParams = new MessageSender.MessageParams();
    messageParams.action = 3;
    messageId++;
    messageParams.alias = str;
    messageParams.isAliasAction = true;
    MessageSender.getInstance().handleAction(getApplicationContext(), messageId, messageParams);
  }

  public void initEvent() {
    // Read as an object and unboxed; the default false covers a fresh install with nothing stored.
    boolean install_splash = (boolean) SpUtils.get("install", false);  //是否已打开过
    if (install_splash) {
      // 获取屏幕显示信息
      WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
      DisplayMetrics dm = new DisplayMetrics();
      windowManager.getDefaultDisplay().getMetrics(dm);
      int screenWidth = dm.widthPixels; // 屏幕宽（像素）
      int screenHeight = dm.heightPixels; // 屏幕高（像素）
      float density = dm.density; // 屏幕密度（0.75 / 1.0 / 1.5）
      int densityDpi = dm.densityDpi;  //屏幕密度dpi（120 / 160 / 240）
      // 仅拼接显示信息，不输出
      new StringBuilder().append("屏幕宽度（像素）：").append(screenWidth);
      new StringBuilder().append("屏幕高度（像素）：").append(screenHeight);
      new StringBuilder().append("屏幕密度（0.75 / 1.0 / 1.5）：").append(density);
      new StringBuilder().append("屏幕密度dpi（120 / 160 / 240）：").append(densityDpi);
      // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
      int screenWidthDip = (int) (screenWidth / density); // 屏幕宽（dp）
      int screenHeightDip = (int) (screenHeight / density); // 屏幕高（dp）
      new StringBuilder().append("屏幕宽度（dp）：").append(screenWidthDip);
      new StringBuilder().append("屏幕高度（dp）：").append(screenHeightDip);
      startSplashCountdown();
    } else {

      LaunchRecorder.getInstance().record(1);
      dialog = new AgreementDialog(this) {
        @Override
        public void onConfirm() {
          super.onConfirm();

          MyApplication.getInstance().initSdks();

          AppPreferences.getInstance().setFirstLaunch(true);
          Intent intent = new Intent(WelcomeActivity.this, GuideActivity.class);
          startActivity(intent);

          if (dialog != null) {
            dialog.dismiss();
          }
          finish();
        }

        @Override
        public void onCancel() {
          super.onCancel();
          if (dialog != null) {
            dialog.dismiss();
          }
          finish();
        }
      };
      // 点击回退键无作用
      dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
          // Returning true for the back key consumes it, so back does not close the dialog; every
          // other key falls through to default handling.
          return keyCode == KeyEvent.KEYCODE_BACK;
        }
      });

      if (dialog != null) {
        dialog.show();
      }
    }
  }

  /**
   * 开启闪屏页倒计时
   */
  public final void startSplashCountdown() {
    LaunchRecorder.getInstance().record(1);
    // The flag is read again here rather than passed in, so a call made while it is unset goes
    // straight to GuideActivity.
    boolean install_splash = (boolean) SpUtils.get("install", false);  //是否已打开过
    if (!install_splash) {
      Intent intent = new Intent(WelcomeActivity.this, GuideActivity.class);
      startActivity(intent);
      finish();
    } else {

      Gson gson = new Gson();
      // No timer is created once the activity is already finishing, so a closing screen never
      // schedules a later navigation.
      if (!isFinishing()) {
        // Runs 3000 ms with 1000 ms ticks; the ticks do nothing and only onFinish has an effect.
        countDownTimer = new CountDownTimer(3000, 1000) {
          @SuppressLint("SetTextI18n")
          @Override
          public void onTick(long millisUntilFinished) {
          }

          @Override
          public void onFinish() {
            UserDetailBean userDetailBean = null;
            // An empty stored string skips parsing and leaves the bean null, which is then treated
            // as not logged in.
            if (StringUtils.isNotEmpty(SpUtils.get("userDetail", "").toString())) {
              userDetailBean = gson.fromJson(SpUtils.get("userDetail", "").toString(), UserDetailBean.class);
            }
            // 判断是否登录
            if (userDetailBean != null && userDetailBean.getId() != null) {
              Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
              startActivity(intent);
              finish();
            } else {
              redirectToRegister(userDetailBean);
              finish();
            }
          }
        };
        countDownTimer.start();
      }
    }
  }

  /**
   * 跳转到注册页面
   *
   * @param userDetailBean 用户信息     环信退出
   */
  public final void redirectToRegister(UserDetailBean userDetailBean) {
    // The logout is started and navigation below does not wait for it; both callbacks only post
    // UI-thread work that changes nothing visible.
    AccountManager.getInstance().logout(true, new EMCallBack() {
      @Override
      public void onSuccess() {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
          }
        });
      }

      @Override
      public void onError(final int code, final String message) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            new StringBuilder().append(code).append("环信推出失败").append(message);
          }
        });
      }

      @Override
      public void onProgress(int progress, String status) {
      }
    });
    //判断注册页是否存在 存在就不跳转
    if (!AppActivityManager.getInstance().hasActivity(RegisterActivity.class)) {
      AppActivityManager.getInstance().finishAllActivities();
      Intent intent = new Intent(WelcomeActivity.this, RegisterActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      startActivity(intent);
    }

    // From the countdown this method is only reached with a null bean or a null id, so no push
    // message is sent on that path.
    if (userDetailBean != null && userDetailBean.getId() != null) {
      sendPushMessage(userDetailBean.getId());
    }
    //清空缓存
    SpUtils.put("userDetail", "");
    SpUtils.put("userLogin", "");
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initEvent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling stops onFinish from starting another screen after destruction; clearing the field
    // makes a repeated destroy do nothing.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }
}
