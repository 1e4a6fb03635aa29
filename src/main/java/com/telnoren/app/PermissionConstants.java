/*
 * Holds the custom permission name for JPush messages as a string constant.
 */
package com.telnoren.app;

public final class PermissionConstants {
    public static final class JpushPermissions {
        public static final String JPUSH_MESSAGE_PERMISSION = "com.bl.telnoren.permission.JPUSH_MESSAGE";
    }
}
