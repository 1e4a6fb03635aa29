// Stand-in for the Umeng social SDK (share and sign-in): share content for QZone.
package com.umeng.socialize.media;

public class QZoneShareContent extends BaseShareContent {
}
