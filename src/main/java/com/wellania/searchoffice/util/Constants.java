/*
 * Gathers the app's fixed values in one place: the default city id, string keys, server status
 * codes, and the web and API addresses the app calls. Endpoint addresses are built by joining a
 * base address with a path. Many of them carry %s slots that String.format fills in order, such as
 * a partner id and then a filing id for the filing detail. The nested KEY and STATUS classes group
 * the keys and the status codes. Nothing here holds state or needs a call order.
 */
package com.wellania.searchoffice.util;

/**
 * Every field is static final and built only from literals or other constants, so each is a
 * compile-time constant that Java copies into the classes that read it; after changing a value,
 * rebuild those callers too.
 */
public class Constants {

    /**
     * The id of the default city; DefaultValue uses it for the default city and settings.
     */
    public static final long HangzhouCityId=87;

    public static final int ITEMS_LIMIT = 10;

    /**
     * Groups string keys with one numeric id; a key only matches when both sides use the identical
     * string, so read these fields rather than retyping the literals.
     */
    public static class KEY{
        public static final String loginPhoneNumber="login_name_phone_number";
        public static final String loginPassword = "login_password";
        public static final String Filter = "filter";

        public static final String Filter_Area = "filter_area";
        public static final String filterBlockParentId = "parentAreaId";
        /**
         * Fixed id that DefaultValue.getDefaultAppSettings puts on the AppSettingsVO it creates,
         * so the default settings record always carries id 0.
         */
        public static final long dbSingleItemKey = 0L;
        public static final String BuildIngId = "buildingId";
        public static final String SelectedCity = "SelectedCity";
        public static final String GroupScale = "groupScale";
        public static final String filterMaxValue="max_value";
        public static final String filterMinValue="min_value";
        public static final String blockId="blockId";
        public static final String fitmentId="fitmentId";
        public static final String incubatorId="incubatorId";
        public static final String WEBVIEW_URL="URL";
        public static final String WEBVIEW_NEED_LOGIN="NEED_LOGIN";
        public static final String WEBVIEW_SHOW_CALL="CALL";
        public static final String WEBVIEW_NAME="企业礼包";
        public static final String AgentReport="agentReport";
    }
    /**
     * SUCCESS is 1 and the remaining codes run from 101 to 108 with no gaps or repeats, so each
     * one can be told apart in a switch.
     */
    public static class STATUS{
        public static final int SUCCESS = 1;
        public static final int SMS_CODE_NECESSARY = 101;
        public static final int SMS_CODE_NOT_FIT = 102;
        public static final int SMS_CODE_SEND_FAILED= 103;
        public static final int USER_ALREADY_EXIST = 104;
        public static final int PASSWORD_NOT_FIT = 105;
        public static final int LOGIN_SESSION_OUT_OF_DATE = 106;
        public static final int USER_NOT_EXIST = 107;
        public static final int USER_NOT_LOGIN = 108;
    }

    /**
     * baseApiUrl and baseProductApiUrl hold the same value, while baseDevApiUrl and baseMockApiUrl
     * hold others; every endpoint built from a base follows it when that base changes.
     */
    public static final String baseDevApiUrl = "http://api-dev.officeapp.example/";
    public static final String baseApiUrl = "https://api.officeapp.example/";
    public static final String baseProductApiUrl = "https://api.officeapp.example/";
    public static final String baseMockApiUrl = "https://rap.officeapp.example/mockjsdata/1/";
    /**
     * Joined to baseDevApiUrl, whereas the endpoints below build on baseApiUrl, mobileApp or
     * baseProductApiUrl.
     */
    public static final String SearchResultUrl = baseDevApiUrl + "keyword_search";

    /**
     * Base for the mobile page addresses below (gift detail, partner introduction, policy and
     * building share link), kept apart from the API bases.
     */
    public static final String mobileApp = "https://app.officeapp.example/";
    /*企业礼包详情页*/
    public static final String 企业礼包详情页 =mobileApp+"enterprise/gift?id=%s";

    /*合伙人-报备列表*/
    public static final String 合伙人报备列表 =baseApiUrl+"partners/%s/filings";
    /*合伙人-报备详情*/
    public static final String 合伙人报备详情 =baseApiUrl+"partners/%s/filings/%s";
    /*合伙人-申请合伙人*/
    public static final String applyPartners =baseApiUrl+"partners/apply";

    /*获取预约列表*/
    public static final String 我的预约列表 =baseApiUrl+"book?lastObjectId=%s";
    /*获取收藏列表*/
    public static final String 我的收藏列表 =baseApiUrl+"collects?lastObjectId=%s";
    /*地铁交通*/
    public static final String 城市地铁信息 =baseApiUrl+"cities/%s/subways";
    /*开通租空间服务的城市*/
    public static final String 开通服务的城市列表 =baseApiUrl+"cities";
    /*登录*/
    public static final String 用户登录 =baseApiUrl+"users/auth";
    /*获取房源列表的筛选条件*/
    public static final String 获取房源列表筛选条件 =baseApiUrl+"filterItems";
    /*获取首页数据*/
    public static final String homedata = baseApiUrl+"homepage/%s/%s";
    /*获取验证码*/
    public static final String 获取验证码 = baseApiUrl+"m_code_api";
    /*获取房源列表*/
    public static final String 获取房源列表 = baseApiUrl+"buildings";
    /*收藏*/
    public static final String collectRoom = baseApiUrl+"m_collect_api";
    /*取消收藏*/
    public static final String unCollectRoom = baseApiUrl+"m_deleteCollect_api";
    /*约看*/
    public static final String reserveOffice = baseApiUrl+"m_addBook_api";
    /*帮我租*/
    public static final String rentOffice = "https://api.officeapp.example/roomRent";
    /*找房*/
    public static final String findOffice = baseApiUrl+"roomRequest";
    /*找地图上的房源*/
    public static final String 获取地图上的房源列表 = baseApiUrl+"buildingGEOs";
    /*找区域*/
    public static final String area = baseApiUrl+"getAreaList";
    /*找省份*/
    public static final String province = baseApiUrl+"queryProviceData";
    /*首页到轮播图*/
    public static final String homeBanner = baseApiUrl+"banners";
    /*最近新增的房源数量*/
    public static final String 最近新增的房源数量 = baseApiUrl+"newRoomCount";
    /*区域列表*/
    public static final String areaList = baseApiUrl+"areas";
    /*众创空间列表*/
    public static final String 众创空间列表 = baseApiUrl+"incubators";
    /*众创空间详情*/
    public static final String  众创空间详情= baseApiUrl+"incubatorDetail?incubatorId=%s";
    /*众创空间列表(地图)*/
    public static final String incubatorListOnMap = baseApiUrl+"incubator_position";
    /*各个楼叫有多少间写字楼，以及每栋写字楼有多少间房源*/
    public static final String buildingAndRoomCount = baseApiUrl+"buildingAndRoomCount";
    public static final String incubatorBuildingCount = baseApiUrl+"incubatorBuildingCount";
    /*楼栋的详情*/
    public static final String buildingDetail = baseApiUrl+"buildingDetail";
    /*数据库名*/
    public static final String databaseName = "wellania_database";
    /*通知功能*/
    public static final String notification = baseApiUrl+"notification";

    /*贷款*/
    //业主贷款
    public static final String ownerLoan = baseApiUrl+"addOwnerMortgageLoan";
    //物业贷款
    public static final String propertyLoan = baseApiUrl+"addPropertyMortgageLoan";
    //租户贷款
    public static final String tenantLoan = baseApiUrl+"addBusinessSupportLoan";
    //金融服务集锦
    public static final String loanService = baseApiUrl+"mortgage/%s";

    //启动加载
    public static final String loadLaunchImage = baseApiUrl+"launchOptions";


    //合伙人介绍
    public static final String 合伙人介绍 = mobileApp+"partners/about?type=%s";
    //众销协议
    public static final String 众销协议 = mobileApp+"partners/policy";
    //分享链接
    public static final String shareUrl = mobileApp+"building/%s";

    //企业礼包Banner接口
    public static final String EnterpriseGiftBanner = baseProductApiUrl+"logistics/products/banners?cityId=87";
    //企业礼包列表页接口EnterpriseGiftList
    public static final String 企业礼包列表页 = baseProductApiUrl+"logistics/products?pageIndex=1&pageSize=100";

    /**
     * API_HEADER and API_HEADER_PRODUCT are equal strings and API_HEADER_TEST differs, so code
     * that uses API_HEADER sends the same value as the product header.
     */
    public static final String API_HEADER = "PRODUCTION";
    public static final String API_HEADER_TEST = "INTERNAL";
    public static final String API_HEADER_PRODUCT = "PRODUCTION";
    /**
     * Both device identifiers are strings, one a platform name and one a numeric code kept as
     * text.
     */
    public static final String deviceType = "android";
    public static final String deviceTypeForAndroid = "2";

    /**
     * A full literal rather than baseApiUrl plus a path, like rentOffice above, so it does not
     * follow a change to baseApiUrl.
     */
    public static final String channel = "https://api.officeapp.example/shannel";
    /**
     * Format string for a static map image with one %s slot for the map center; width 800, height
     * 400 and zoom 18 are fixed in the query, so a different size needs a new string.
     */
    public static final String baiduStaticMapImageUrl="http://api.map.baidu.com/staticimage?width=800&height=400&center=%s&zoom=18&dpiType=ph&ak=YOUR_BAIDU_MAP_AK";

}
