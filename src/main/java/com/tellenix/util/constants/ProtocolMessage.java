/*
 * Defines socket command strings as a shared header followed by a command name. The login command
 * is reachable only through buildLoginMessage, which joins the phone, password and device id with
 * "#".
 */
package com.tellenix.util.constants;

/**
 * Socket 协议的命令
 */
public class ProtocolMessage {

    private static final String HEAD = "#E@V#E@R#S@T#A@R";

    public static final String versionCommand = HEAD + "GETVERSION";
    public static final String getMessageCommand = HEAD + "GETMESSAGE";
    public static final String userRegisterCommand = HEAD + "USERREGISTER";
    private static final String userLoginCommand = HEAD + "USERLOGIN";

    public static String buildLoginMessage(String phone, String password, String tmDevice) {
        // Each field follows the command directly after a "#" separator, so a value containing "#"
        // would shift every later field.
        return userLoginCommand + "#" + phone + "#" + password + "#" + tmDevice;
    }
}
