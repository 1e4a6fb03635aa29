// Stand-in for the Umeng social SDK (share and sign-in): share content for QQ.
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
