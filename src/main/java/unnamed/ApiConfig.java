package unnamed;

import android.content.Context;

import com.mivilia.ylzc.R;

/**
 * The server's addresses, all made from one setting: the string resource server_url (read by
 * {@link #init(Context)} at app start; {@link #setServer(String)} points them elsewhere, e.g. a
 * test's port). The API is under api/, the web pages under h5/ and share/.
 */
public final class ApiConfig {
    public static String SERVER_URL;
    public static String BASE_URL;
    /** Passed to UserApi as its base URL. */
    public static String token;
    public static String LEASE_DETAILS_URL;
    public static String ORDER_DETAILS_URL;
    public static String CONTEST_INFO_A;
    public static String CONTEST_INFO_B;
    public static String CONTEST_INFO_C;
    public static String CONTEST_DETAILS;
    public static String MY_WORKS_LIST_A;
    public static String MY_WORKS_LIST_B;
    public static String MY_WORKS_DETAILS;
    /** The H5 shop; a page path such as "/pages/detail/detail?id=42" follows it. */
    public static String SHOP_WEB_URL;
    public static String SHOP_URL;
    public static String WEB_URL;
    public static String webUrl;
    public static String baseUrl;
    public static String shopUrl;
    public static String MINI_PROGRAM_URL;
    public static String GAME_URL;
    /** The contest page; the contest id and "&token=..." follow it. */
    public static String CONTEST_DETAILS_URL;
    public static String CONTEST_URL;
    public static String eventUrl;
    public static String webBaseUrl;
    public static String CONTEST_SHARE_URL;
    public static String contestShareUrl;
    public static String CONTEST_WORKS_SHARE_URL;
    public static String NEWS_SHARE_URL;
    public static String JOURNEY_SHARE_URL;
    public static String PROJECT_SHARE_URL;
    public static String RESOURCE_SHARE_URL;
    /** The app's own page, shared from an activity or a venue. */
    public static String SHARE_URL;
    public static String shareUrl;
    public static String PRIVACY_ONE_URL;
    public static String PRIVACY_TWO_URL;

    public static void init(Context context) {
        setServer(context.getString(R.string.server_url));
    }

    /** server: the root URL of the server, ending in "/". */
    public static void setServer(String server) {
        SERVER_URL = server;
        BASE_URL = server + "api/";
        token = BASE_URL;
        LEASE_DETAILS_URL = BASE_URL + "venueLeasing/";
        ORDER_DETAILS_URL = BASE_URL + "venueLeasingOrder/";
        CONTEST_INFO_A = BASE_URL + "eventWork";
        CONTEST_INFO_B = BASE_URL;
        CONTEST_INFO_C = BASE_URL + "eventApply";
        CONTEST_DETAILS = BASE_URL + "event/";
        MY_WORKS_LIST_A = BASE_URL + "eventWork/myList";
        MY_WORKS_LIST_B = BASE_URL + "eventWork/list";
        MY_WORKS_DETAILS = BASE_URL + "eventWork/";
        SHOP_WEB_URL = SHOP_URL = WEB_URL = webUrl = baseUrl = shopUrl = MINI_PROGRAM_URL = server + "h5";
        GAME_URL = server + "h5/pages/game/game";
        CONTEST_DETAILS_URL = CONTEST_URL = eventUrl = webBaseUrl = server + "h5/pages/event/detail?id=";
        CONTEST_SHARE_URL = contestShareUrl = server + "share/event?id=";
        CONTEST_WORKS_SHARE_URL = server + "share/eventWork?id=";
        NEWS_SHARE_URL = server + "share/news?id=";
        JOURNEY_SHARE_URL = server + "share/journey?id=";
        PROJECT_SHARE_URL = server + "share/project?id=";
        RESOURCE_SHARE_URL = server + "share/resource?id=";
        SHARE_URL = shareUrl = server + "share/app";
        PRIVACY_ONE_URL = server + "agreement/user";
        PRIVACY_TWO_URL = server + "agreement/privacy";
    }

    /** The API's base without its closing "/". */
    public static String getBaseUrl() {
        return BASE_URL.substring(0, BASE_URL.length() - 1);
    }
}
