// Stand-in for the Umeng social SDK (share and sign-in): the entity handed to SocializeClientListener.onComplete.
package com.umeng.socialize.bean;

/**
 * Has no members here, unlike the Umeng class.
 */
public class SocializeEntity {
}
