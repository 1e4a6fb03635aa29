/*
 * Every URL is built once, when the class is first loaded, by joining BASE_URL with a path. The
 * system property must therefore be set before any field is read. Reassigning BASE_URL later does
 * not change LOGIN_URL or any other derived field, since each holds its own already joined string.
 * The base must end in "/", because paths are appended without one: a base without it would run
 * straight into "api/user/login". Many names are aliases of one string, so reassigning an alias
 * affects only that name.
 */
package com.bl.telnoren.constants;

/**
 * The backend's URLs. The base comes from the system property "telnoren.base" (default: this
 * machine); the fields are not final, so callers read them at run time. Constants that callers
 * extend with "&..." already carry a query; image prefixes end in "/".
 */
public final class ApiUrls {
	public static String BASE_URL = System.getProperty("telnoren.base", "http://127.0.0.1:8080/");
	/**
	 * Every image and picture prefix starts out equal to BASE_URL, so all images come from the
	 * same host as the API.
	 */
	public static String IMAGE_BASE_URL = BASE_URL;
	public static String imageBaseUrl = BASE_URL;
	public static String IMAGE_URL = BASE_URL;
	public static String PIC_BASE_URL = BASE_URL;
	public static String picBaseUrl = BASE_URL;

	public static String LOGIN_URL = BASE_URL + "api/user/login";
	public static String QQ_LOGIN_URL = BASE_URL + "api/user/qqlogin";
	public static String SINA_LOGIN_URL = BASE_URL + "api/user/sinalogin";
	public static String REGISTER_URL = BASE_URL + "api/user/register";
	public static String RESET_PASSWORD = BASE_URL + "api/user/resetpwd";
	public static String CHANGE_PASSWORD = BASE_URL + "api/user/changepwd";
	public static String SEND_CODE_URL = BASE_URL + "api/sms/register";
	public static String SEND_VERIFY_CODE = BASE_URL + "api/sms/reset";
	public static String GET_VERIFY_CODE = BASE_URL + "api/sms/changetel";
	public static String USER_INFO_URL = BASE_URL + "api/user/info";
	public static String userUrl = USER_INFO_URL;
	public static String UPDATE_USER_INFO = BASE_URL + "api/user/update";
	public static String UPDATE_USER_INFO_URL = UPDATE_USER_INFO;
	public static String SAVE_GR_MSG_URL = UPDATE_USER_INFO;
	public static String FEEDBACK_URL = BASE_URL + "api/feedback";
	/**
	 * Ends with "v=", so the caller appends the version value directly.
	 */
	public static String CHECK_VERSION_URL = BASE_URL + "api/version?v=";
	public static String AGREEMENT_URL = BASE_URL + "page/agreement.html";
	public static String SHARE_URL = BASE_URL + "page/share.html";

	public static String NEWS_CONTENT_URL = BASE_URL + "api/article";
	public static String anumUrl = NEWS_CONTENT_URL;
	/**
	 * A key prefix for cached article content, not a URL; it does not depend on BASE_URL.
	 */
	public static String NEWS_CONTENT_CACHE_KEY = "news_content_";
	public static String API_URL = BASE_URL + "api/dynamic";
	public static String dnumUrl = API_URL;
	public static String pinglunUrl = BASE_URL + "api/comment";
	/**
	 * Same path as SHOP_LIST_URL but with no query, so extra parameters here need "?" rather than
	 * "&".
	 */
	public static String SEARCH_LIST_URL = BASE_URL + "api/dynamic/list";
	public static String SHOP_LIST_URL = BASE_URL + "api/dynamic/list?action=next";
	public static String CATEGORY_LIST_URL = BASE_URL + "api/article/list";
	public static String ACTION_LIST_URL = BASE_URL + "api/msg/list";
	public static String USER_ACTION_URL = BASE_URL + "api/favorite/list";
	public static String SEARCH_URL = BASE_URL + "api/search";

	/**
	 * All like aliases below share this one string, so every like action hits one endpoint with
	 * action=dz.
	 */
	public static String LIKE_URL = BASE_URL + "api/like?action=dz";
	public static String DIAN_ZAN_URL = LIKE_URL;
	public static String dianZanUrl = LIKE_URL;
	public static String zanUrl = LIKE_URL;
	public static String DYNAMIC_ZAN_URL = LIKE_URL;
	public static String COMMENT_ZAN_URL = LIKE_URL;
	public static String DIANZAN_URL = LIKE_URL;
	public static String answerLikeUrl = LIKE_URL;
	/**
	 * The same path with no query, for callers that supply their own action parameter.
	 */
	public static String commentActionUrl = BASE_URL + "api/like";
	public static String FAVORITE_URL = BASE_URL + "api/favorite?action=add";
	public static String SHOU_CHANG_URL = FAVORITE_URL;
	public static String COLLECT_URL = FAVORITE_URL;
	/**
	 * Adding and removing a favourite differ only in the action value, add versus del.
	 */
	public static String DELETE_FAVORITE_URL = BASE_URL + "api/favorite?action=del";
	public static String GUAN_ZHU_URL = BASE_URL + "api/shop/follow";
	public static String FOLLOW_URL = GUAN_ZHU_URL;
	/**
	 * Unfollow uses its own path rather than an action parameter on the follow URL.
	 */
	public static String unfollowUrl = BASE_URL + "api/shop/unfollow";
	public static String FOCUS_SHOP_LIST = BASE_URL + "api/shop/followed";
	public static String FOCUS_CLOTHES_URL = BASE_URL + "api/clothes/follow";
	public static String SHOP_INFO_URL = BASE_URL + "api/shop/info";
}
