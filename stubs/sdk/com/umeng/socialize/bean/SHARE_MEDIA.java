// Stand-in for the Umeng social SDK (share and sign-in): share and sign-in platforms.
package com.umeng.socialize.bean;

/**
 * Only six platforms, while the Umeng enum also has others such as WEIXIN.
 */
public enum SHARE_MEDIA {
	QQ, QZONE, SINA, SMS, RENREN, DOUBAN
}
