package unnamed;

/** Fixed values the app sends to its server or passes between its screens. */
public final class ApiConstants {
    /** Put before the saved token in the Authorization header. */
    public static final String TOKEN_PREFIX = "Bearer ";
    /** The FileProvider that shares camera captures (the manifest declares it). */
    public static final String FILE_PROVIDER_AUTHORITY = "com.mivilia.ylzc.fileProvider";
    public static final String AUTHORITY = FILE_PROVIDER_AUTHORITY;
    public static final String captureAuthority = FILE_PROVIDER_AUTHORITY;

    /** Local broadcasts; the appointment list refreshes on a lease change, a lease payment or a new comment. */
    public static final String REFRESH_MY_APPOINTMENT_LIST_ACTION = "com.mivilia.ylzc.REFRESH_MY_APPOINTMENT_LIST";
    public static final String ACTION_LEASE_ORDER_CHANGED = REFRESH_MY_APPOINTMENT_LIST_ACTION;
    public static final String ACTION_LEASE_PAY_SUCCESS = REFRESH_MY_APPOINTMENT_LIST_ACTION;
    public static final String COMMENT_ADDED_ACTION = REFRESH_MY_APPOINTMENT_LIST_ACTION;
    /** A points order's details refresh when it is paid. */
    public static final String SHOP_ORDER_REFRESH_ACTION = "com.mivilia.ylzc.REFRESH_SHOP_ORDER";
    public static final String ACTION_INTEGRAL_PAY_SUCCESS = SHOP_ORDER_REFRESH_ACTION;
    public static final String ACTION_MESSAGE_READ = "com.mivilia.ylzc.MESSAGE_READ";

    /** SMS code purposes. */
    public static final String PHONE_CODE_TYPE = "LOGIN";
    public static final String CODE_TYPE = "CHANGE_MOBILE";
    /** The one-key sign-in SDK's key: the stand-in SDK takes any. */
    public static final String AUTH_SDK_INFO = "";
    public static final String VENDOR_HUAWEI = "HUAWEI";
    public static final String VENDOR_VIVO = "VIVO";
    public static final String PAY_APP_TYPE = "APP";

    /** informationType of the news lists. */
    public static final String INFORMATION_TYPE_ALL = "ALL";
    public static final String INFORMATION_TYPE_DEFAULT = "NEWS";
    public static final String NEWS_TYPE = "NEWS";
    /** Comment and collect types. */
    public static final String NEWS_BIZ_TYPE = "INFORMATION";
    public static final String NEWS_COLLECT_TYPE = "INFORMATION";
    public static final String COMMENT_TYPE_PROJECT = "PROJECT";
    public static final String COMMENT_TYPE_RESOURCE = "RESOURCE";
    /** Types of publications: project drawings, scheme models, resources. */
    public static final String TYPE_PROJECT = "PROJECT";
    public static final String TYPE_DRAWING = "PROJECT";
    public static final String TYPE_MODEL = "DESIGN";
    public static final String TYPE_RESOURCE = "RESOURCE";
    /** The tabs of my publications and my collection. */
    public static final String CATEGORY_HOME = "INFORMATION";
    public static final String CATEGORY_SINGLE = "PROJECT";
    public static final String CATEGORY_COOPERATION = "DESIGN";
    public static final String CATEGORY_ENTRUST = "RESOURCE";
    public static final String CATEGORY_FINANCE = "GOODS";
    /** msgsCenterType of the message centre. */
    public static final String MESSAGE_TYPE_NOTICE = "NOTICE";
    public static final String MESSAGE_TYPE_COMMENT = "COMMENT";

    /** Dictionary types. */
    public static final String DICT_TYPE_FIRST = "works_type";
    public static final String DICT_TYPE_SECOND = "works_industry";
    public static final String DICT_TYPE_EDUCATION = "education_background";
    public static final String DICT_WORKS_TYPE = "works_type";
    public static final String DICT_WORKS_INDUSTRY = "works_industry";
    public static final String DICT_DESIGN_WORKS_TYPE = "design_works_type";
    public static final String DICT_DESIGN_INDUSTRY = "design_industry";
    public static final String DICT_COPYRIGHT = "copyright";
    public static final String CANCEL_REASON_DICT_TYPE = "cancel_reason";
}
