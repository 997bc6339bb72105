/*
 * Base for the app's activities. onCreate applies the status-bar style, inflates the subclass
 * layout, registers with AppActivityManager and binds views. It then pads the header by the
 * status-bar height, wires the back button, registers a screen-state receiver and loads the cached
 * token and user detail. Only after all of that does it call initView, so subclasses can rely on
 * everything being ready. onDestroy undoes the binding, the receiver and the registration. Logout
 * clears the cached credentials, opens the register screen and finishes every tracked activity.
 */
package com.mivilia.ylzc.base;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.user.PersonDetailsActivity;
import com.mivilia.ylzc.activity.user.RegisterActivity;
import com.mivilia.ylzc.bean.user.UserDetailBean;

import unnamed.AccountManager;
import unnamed.ApiConstants;
import unnamed.AppActivityManager;
import unnamed.MessageSender;
import unnamed.Resource;
import unnamed.ResourceCallback;
import unnamed.SpUtils;
import unnamed.Status;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * Activity 基类
 *
 */
public abstract class BaseActivity  extends AppCompatActivity {
    /**
     * Static, so a single flag is shared by all activities. It starts true, and in this code it is
     * only ever set to false, by ScreenReceiver when the screen turns on.
     */
    public static boolean screenOff = true;
    public Unbinder bind;
    public ScreenReceiver broadcastReceiver;
    public UserDetailBean userDetail;
    public Gson gson;
    /**
     * Rebuilt in onCreate as ApiConstants.TOKEN_PREFIX plus the stored token; with no stored token
     * it holds the prefix alone.
     */
    public String userToken = "";
    /**
     * Incremented before each use in sendTextMessage, so the first message goes out with sequence
     * 2.
     */
    public int requestSeq = 1;
    public ImageView backButton;
    public Bundle savedState;
    /**
     * Filled by checkClipboard with the clipboard text minus its seven-character prefix.
     */
    public String clipboardCode;
    public String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    public String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public String[] cameraPermissions = {"android.permission.CAMERA"};
    public String[] cameraStoragePermissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Each code matches one permission group above, so a permission result can be told apart by
     * requestCode: 10023 location, 10024 storage, 10025 camera, and 10026 camera plus storage.
     */
    public final int locationRequestCode;
    public final int storageRequestCode;
    public final int cameraRequestCode;
    public final int cameraStorageRequestCode;

    public BaseActivity() {
        locationRequestCode = 10023;
        storageRequestCode = 10024;
        cameraRequestCode = 10025;
        cameraStorageRequestCode = 10026;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        StatusBarUtils.setStatusBarStyle(this);
        // The layout must be inflated before ButterKnife.bind and findViewById below, since both
        // look up views inside it.
        setContentView(getLayoutResId());
        // The activity is registered here and removed in onDestroy and on the back key, so
        // finishAllActivities during logout closes it too.
        AppActivityManager.getInstance().addActivity(this);
        bind = ButterKnife.bind(this);
        getWindow().setStatusBarColor(getResources().getColor(2131099722));

        TextView headView = (TextView) findViewById(R.id.head_linear_layout);
        if(headView != null){
            headView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams objNew = (LinearLayout.LayoutParams) headView.getLayoutParams();
            // The header is made taller by the status-bar height, which keeps its content clear of
            // the status bar.
            objNew.height += StatusBarUtils.getStatusBarHeight(this);
            headView.setLayoutParams(objNew);
        }

        backButton = (ImageView) findViewById(R.id.img_back_btn);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseActivity.this.onBackClick();
                }
            });
        }

        broadcastReceiver = new ScreenReceiver();
        // Registered on every create and unregistered in onDestroy; the two calls must stay paired
        // or Android reports a leaked receiver.
        registerScreenReceiver();

        gson = new Gson();

        userToken = ApiConstants.TOKEN_PREFIX + SpUtils.get("userToken", "").toString();
        // userDetail stays null when no cached JSON exists, so subclasses must null-check it
        // before use.
        if(StringUtils.isNotEmpty(SpUtils.get("userDetail", "").toString())){//登录的缓存
            userDetail = gson.fromJson(SpUtils.get("userDetail", "").toString (), UserDetailBean.class);
        }
        // initView runs last, so subclass setup can use the bound views, gson, userToken and
        // userDetail.
        initView();
    }

    /**
     * 获取布局
     * @return
     */
    public abstract int getLayoutResId();

    /**
     * 初始化界面
     */
    public abstract void initView();

    /**
     * 返回按钮点击
     */
    public void onBackClick() {
        // The header back button routes here; subclasses override this to change what a back tap
        // does.
        finish();
    }

    /**
     * 清空剪贴板
     */
    public void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                // The clip is re-set to itself and then the text is set to null. Any exception is
                // ignored, which leaves the clipboard as it was.
                clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                clipboard.setText(null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 复制文本到剪贴板
     */
    public void copyText(String text) {
        ((ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils.show("复制链接成功！");
    }

    /**
     * 读取剪贴板中带前缀的内容，随后清空剪贴板
     */
    public void checkClipboard() {
        // Only a plain-text first item that starts with "mivilia" is taken. The seven-character
        // prefix is dropped, so "miviliaAB12" gives "AB12".
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip()
                && clipboard.getPrimaryClip().getItemCount() != 0
                && clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null && !TextUtils.isEmpty(item.getText())) {
                String text = item.getText().toString();
                if (text.indexOf("mivilia") == 0) {
                    UserDetailBean bean = null;
                    if (StringUtils.isNotEmpty(SpUtils.get("userDetail", "").toString())) {
                        bean = gson.fromJson(SpUtils.get("userDetail", "").toString(), UserDetailBean.class);
                    }
                    // Without a cached user that has an id, the code is not kept, but the
                    // clipboard is still cleared.
                    if (bean == null || bean.getId() == null) {
                        clearClipboard();
                        return;
                    }
                    clipboardCode = text.substring(7);
                    new StringBuilder().append("````````````````````````").append(clipboardCode);
                }
                // Any non-empty text item is cleared after reading, whether or not it had the
                // prefix.
                clearClipboard();
            }
        }
    }

    /**
     * 是否已获得全部权限
     */
    public boolean hasPermissions(String... permissions) {
        // Returns false at the first permission that is not granted; with no arguments it returns
        // true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void setFullScreenLayout() {
        // These flags let the window's layout extend beyond the screen insets and behind the
        // system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 打开用户详情
     */
    public void openPersonDetails(String personId) {
        // The id is passed under the "personDetailsId" extra; an empty id shows a toast instead of
        // opening the screen.
        if (!StringUtils.isEmpty(personId)) {
            Intent intent = new Intent(this, PersonDetailsActivity.class);
            intent.putExtra("personDetailsId", personId);
            startActivity(intent);
        } else {
            ToastUtils.show(getString(2131887421));
        }
    }

    /**
     * 按状态分发请求结果
     */
    public <T> void handleResource(Resource<T> resource, @NonNull ResourceCallback<T> callback) {
        if (resource == null) {
            return;
        }
        Status status = resource.status;
        // onComplete runs before onSuccess or onError. LOADING passes its data to onLoading
        // without calling onComplete, and any other status does nothing.
        if (status == Status.SUCCESS) {
            callback.onComplete();
            callback.onSuccess(resource.data);
        } else if (status == Status.ERROR) {
            callback.onComplete();
            // When suppressToast is set, the callback receives the error without the shared toast
            // being shown.
            if (!callback.suppressToast) {
                ToastUtils.show(resource.getMessage());
            }
            callback.onError(resource.code, resource.getMessage());
        } else if (status == Status.LOADING) {
            callback.onLoading(resource.data);
        }
    }

    public final void registerScreenReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        intentFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    public void requestPermission(int requestCode, String... permissions) {
        // Runtime permission requests exist only from API 23; below that, permissions are granted
        // at install time and nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(permissions, requestCode);
        }
    }

    public void setTitle2(String title) {
        ((TextView) findViewById(2131296602)).setText(title);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        // A focused view is required because its window token is what hideSoftInputFromWindow
        // closes the keyboard for.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(bind != null){
            bind.unbind();
        }
        if(broadcastReceiver != null){
            unregisterReceiver(broadcastReceiver);
        }
        AppActivityManager.getInstance().removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key finishes the activity itself and still passes the event to super;
            // onDestroy later calls removeActivity again.
            AppActivityManager.getInstance().removeActivity(this);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Android 10 and later let only the focused app read the clipboard, so the check waits for
        // window focus and for the stored "install" flag to be true.
        if (hasFocus && (Boolean) SpUtils.get("install", Boolean.FALSE)) {
            checkClipboard();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 界面跳转
     *
     * @param activity
     */
    public void openActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    /**
     * 清除账户
     */
    public void logout(){
        // The logout finishes asynchronously. Its success callback switches to the UI thread,
        // clears the cached detail and token, opens RegisterActivity, and finishes all tracked
        // activities.
        AccountManager.getInstance().logout(true, new EMCallBack() {//退出环信
            @Override
            public void onSuccess() {
                BaseActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // The toast appears only when a token was stored, so logging out while
                        // already logged out stays silent.
                        if(StringUtils.isNotEmpty(SpUtils.get("userToken", "").toString())){//是已经登陆了的~
                            ToastUtils.show(getString(R.string.logout_success_txt));
                        }
                        SpUtils.put("userDetail", "");
                        SpUtils.put("userToken", "");
                        openActivity(RegisterActivity.class);
                        AppActivityManager.getInstance().finishAllActivities();
                    }
                });
            }

            @Override
            public void onError(final int code, final String message) {
                BaseActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        new StringBuilder().append(code).append("环信推出失败").append(message);
                    }
                });
            }
            @Override
            public void onProgress(int arg0, String arg1) {
            }
        });

        // The message is sent right away, without waiting for the logout callback, and is skipped
        // when no user detail was cached.
        if(userDetail != null){
            sendTextMessage(userDetail.getId());
        }
    }

    /**
     * The message is sent with action 3 and the given id as its alias. requestSeq is bumped before
     * use, so no two calls from this activity share a sequence number.
     */
    public final void sendTextMessage(String friendId) {
        MessageSender.MessageParams msgParams = new MessageSender.MessageParams();
        msgParams.action = 3;
        requestSeq += 1;
        msgParams.alias = friendId;
        msgParams.isAliasAction = true;
        MessageSender.getInstance().handleAction(getApplicationContext(), requestSeq, msgParams);
    }

    /**
     * 监听亮屏、锁屏及系统对话框关闭
     */
    public class ScreenReceiver extends BroadcastReceiver {
        /**
         * Holds the action of the most recent broadcast received.
         */
        public String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            // The incoming action is stored in the field, and only SCREEN_ON changes shared state,
            // by clearing screenOff.
            if ("android.intent.action.SCREEN_ON".equals(action = intent.getAction())) {
                BaseActivity.screenOff = false;
            } else if (!"android.intent.action.SCREEN_OFF".equals(action) && !"android.intent.action.USER_PRESENT".equals(action)
                    && action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String reason = intent.getStringExtra("reason");
                if (StringUtils.isNotEmpty(reason) && !reason.equals("homekey")) {
                    reason.equals("recentapps");
                }
            }
        }
    }
}
