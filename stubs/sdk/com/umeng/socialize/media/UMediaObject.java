// Stand-in for the Umeng social SDK (share and sign-in): anything setShareMedia accepts.
package com.umeng.socialize.media;

/**
 * Declares no methods, unlike the Umeng interface.
 */
public interface UMediaObject {
}
