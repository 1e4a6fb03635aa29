// Stand-in for the Umeng social SDK (share and sign-in): handler only passed to the config.
package com.umeng.socialize.sso;

public class TencentWBSsoHandler extends UMSsoHandler {
}
