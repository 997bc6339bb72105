/*
 * Sets up process-wide state when the app starts: static context and instance, preferences, API
 * configuration and screen metrics in onCreate, with the heavier SDK setup in initSdks running
 * only when the stored "install" flag is true. initSdks needs onCreate to have already assigned
 * the static context. Its steps run in a fixed order: local database, connectivity, strict mode,
 * early third-party setup, the X5 web core, map privacy consent, the crash handler, IM, activity
 * tracking, push, and then late third-party setup. The class is also the default
 * uncaught-exception handler, which logs each crash and then passes it on to whichever handler was
 * installed before it.
 */
package com.mivilia.ylzc;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.StrictMode;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.amap.api.location.AMapLocationClient;
import com.hyphenate.util.EMLog;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import org.litepal.LitePal;

import unnamed.ApiConfig;
import unnamed.FloatingViewConfig;
import unnamed.ImHelper;
import unnamed.SpUtils;
import unnamed.ActivityLifecycleTracker;
import unnamed.AccountManager;
import unnamed.ThirdPartyInit;
import unnamed.Toaster;
import unnamed.NetworkMonitor;

public class MyApplication extends Application implements Thread.UncaughtExceptionHandler{

    public static Context context;
    public static MyApplication instance;

    public static int screenWidth;
    public static int screenHeight;
    public static float screenDensity;
    public ConnectivityManager connectivityManager ;

    /**
     * Created with the application, but it receives activity events only after
     * registerLifecycleCallbacks runs inside initSdks.
     */
    public ActivityLifecycleTracker activityCallbacks=new ActivityLifecycleTracker();

    /**
     * The handler that was the default before this one, kept so that crashes can be forwarded to
     * it; it stays null if there was none.
     */
    private Thread.UncaughtExceptionHandler previousHandler;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    public void initSdks(){

        LitePal.initialize(this);
        // Reads the static context, so this throws if initSdks is called before onCreate has
        // assigned it.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkMonitor.init();
        setStrictModePolicy();
        ThirdPartyInit.initEarly(this);

        // Lets the X5 core download over mobile data as well as Wi-Fi; the init callbacks below
        // are empty, so the outcome of the core load is ignored.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
            }
        });
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put("use_speedy_classloader",true);
        hashMap.put("use_dexloader_service",true);
        QbSdk.initTbsSettings(hashMap);

        initReserved();

        // 高德定位隐私合规授权
        initMapPrivacy();

        installUncaughtHandler();

        ImHelper.init(this);
        // 初始化activity监听
        registerLifecycleCallbacks();
        // 初始化推送
        if (ImHelper.getInstance().isLoggedIn()){
            enablePush();
        }
        ThirdPartyInit.initLate(this);
    }

    /**
     * 获取当前网络状态，0为无网或未知，1为wifi，2为移动网络，3为cmnet
     */
    public int getNetworkType() {
        // Fetched lazily because the field is set only in initSdks, which is skipped when the
        // install flag is false.
        if (connectivityManager==null){
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null) {
            return 0;
        }
        int netType = 0;
        if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Example: a mobile network whose extra info is "CMNET" lowercases to "cmnet" and
            // gives 3, null extra info gives 0, and any other string gives 2; non-mobile,
            // non-Wi-Fi types stay 0.
            String tmpStr = activeNetInfo.getExtraInfo();
            if (tmpStr == null) {
                netType = 0;
            } else if ("cmnet".equals(tmpStr.toLowerCase())) {
                netType = 3;
            } else {
                netType = 2;
            }
        } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        }
        return netType;
    }

    /**
     * 初始化屏幕参数
     */
    public final void initScreenMetrics() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Raw pixel sizes and the density scale factor, stored once in static fields when onCreate
        // runs.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenDensity = dm.density;
    }

    /**
     * 定位
     */
    public final void initMapPrivacy(){
        // Records that the privacy notice was shown with its contents and that the user agreed,
        // for the location SDK's consent checks.
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);
    }

    /**
     * 初始化推送
     */
    public final void initPush(){
        if (AccountManager.getInstance().isLoggedIn()) {
            AccountManager.getInstance().registerPush(this);
        }
    }

    @TargetApi(9)
    public void setStrictModePolicy() {
        // Main-thread disk and network access is permitted, while every VM-level check only writes
        // to the log and never crashes the app.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy
                .Builder().permitAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy
                .Builder().detectAll().penaltyLog().build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        instance = this;
        Toaster.init(this);
        SpUtils.init(context);
        ApiConfig.init(context);
        SpUtils.put("isshow","no");
        initScreenMetrics();
        FloatingViewConfig.setEnabled(true);
        // The flag defaults to false, so when nothing is stored initSdks is skipped and none of
        // the SDKs are initialised here.
        Boolean booleanExtra = (Boolean) SpUtils.get("install", false);
        if (booleanExtra) {
            initSdks();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static MyApplication getInstance(){
        return instance;
    }

    public ActivityLifecycleTracker getActivityCallbacks() {
        return activityCallbacks;
    }

    public void enablePush() {
        initPush();
    }

    public final void installUncaughtHandler() {
        // Replaces the process-wide default handler with this instance, keeping the previous one.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping self keeps a repeated call from recording this instance as its own predecessor,
        // which would make uncaughtException recurse.
        if (current != this) {
            previousHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        EMLog.e("demoApp", e.getMessage());
        // With no previous handler the exception is only logged here and goes no further.
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        }
    }
    public final void initReserved() {
    }

    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(activityCallbacks);
    }
}
