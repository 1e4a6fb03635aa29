// Stand-in for the Umeng social SDK (share and sign-in): SMS share handler.
package com.umeng.socialize.sso;

public class SmsHandler extends UMSsoHandler {
}
