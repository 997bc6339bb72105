/*
 * Sends WeChat share requests through the Open SDK. A lazily created single instance builds an
 * IWXAPI for AppConfig.APP_ID and registers the app once, in its constructor. shareMiniProgram and
 * shareWebpage each wrap their object in a WXMediaMessage with a title, description and thumbnail,
 * then pass a SendMessageToWX.Req to sendReq.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mivilia.ylzc.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShareHelper {
    public static WeChatShareHelper instance;
    public IWXAPI api;

    public WeChatShareHelper() {
        // Uses the application context from MyApplication, so the helper holds no activity. The
        // false argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(MyApplication.getContext(), AppConfig.APP_ID, false);
        api.registerApp(AppConfig.APP_ID);
    }

    public static WeChatShareHelper getInstance() {
        if (instance == null) {
            instance = new WeChatShareHelper();
        }
        return instance;
    }

    /**
     * The scene argument is not read anywhere in this method.
     */
    public void shareMiniProgram(String title, String description, String path, Bitmap thumbnailBitmap, int scene) {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        //小程序跳转
        miniProgramObject.webpageUrl = ApiConfig.MINI_PROGRAM_URL;
        miniProgramObject.miniprogramType = 0;
        miniProgramObject.userName = ""; // 小程序的原始ID
        // indexOf(...) == 0 means the path starts with the mini-program URL. Any other path,
        // including one that contains that URL later on, is used unchanged.
        if (path.indexOf(ApiConfig.MINI_PROGRAM_URL) == 0) {
            miniProgramObject.path = path.substring(ApiConfig.MINI_PROGRAM_URL.length()); // 去掉地址前缀，只留小程序页面路径
        } else {
            miniProgramObject.path = path;
        }


        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = title; // 小程序消息title
        msg.description = description; // 小程序消息desc
        // The bitmap is passed on exactly as given, with no scaling in this class.
        msg.setThumbImage(thumbnailBitmap);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 固定分享到会话

        api.sendReq(req);
    }

    public void shareWebpage(String title, String description, String url, Bitmap thumbnailBitmap, int targetScene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(thumbnailBitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // 0代表分享好友 1代朋友圈
        if (targetScene == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;// 好友分享
        } else if (targetScene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;// 朋友圈分享

        }

        // When targetScene is neither 0 nor 1, req.scene keeps whatever value the new Req was
        // created with.
        api.sendReq(req);
    }

}
