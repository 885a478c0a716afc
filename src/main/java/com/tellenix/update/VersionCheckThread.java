/*
 * Opens a socket to AppConfig.serverHost on port 10178 with a 3-second connect timeout, sends a
 * '#'-separated request carrying the stored phone number, password, device id and the version
 * field, and reads up to 20 bytes of reply. The reply is cut at the first "@@" marker and parsed
 * as an integer. IOExceptions are printed and otherwise ignored.
 */
package com.tellenix.update;

import android.content.Context;
import android.os.Message;

import com.tellenix.exam.AppConfig;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

public class VersionCheckThread extends Thread {
    private Socket socket;
    private String version;
    private Context context;

    public VersionCheckThread(Context context) {
        super();
        this.context = context;
    }
    @Override
    public void run() {
        Message msg = Message.obtain();
        try {
            socket = new Socket();
            SocketAddress address = new InetSocketAddress(AppConfig.serverHost, 10178);
            socket.connect(address, 3000);
            if (socket.isConnected()) {
                byte[] returnbuffer = new byte[20];
                PrintWriter printWriter = new PrintWriter(socket.getOutputStream());
                InputStream socketInputStream = socket.getInputStream();
                UserInfo userInfo=EverStarApplication.userInfo;
                String sendMsg = "#E@V#E@R#S@T#A@RJUDGEENOUGHMONEY#" + userInfo.getPhoneNum() + "#" + userInfo.getPassword() + "#"
                        + userInfo.getTmDevice() + "#" + version + "#";
                printWriter.write(sendMsg);
                printWriter.flush();
                socketInputStream.read(returnbuffer);

                String msgRead = new String(returnbuffer);
                System.out.println("Version1111 is " + msgRead);
                // A single read fills at most 20 bytes; the reply is handled only if one of its
                // first three bytes is non-zero.
                if (returnbuffer[0] != 0x00 || returnbuffer[1] != 0x00 || returnbuffer[2] != 0x00) {
                    // 查找结束标记 "@@" 的位置
                    int count = 0;
                    // Scans byte pairs for two consecutive 0x40 ('@') values; the bound of 19
                    // keeps count+1 inside the buffer, and with no marker count ends at 19 so the
                    // first 19 characters are used. For example, a reply of "12@@" gives count 2
                    // and versionNumber "12".
                    for (count = 0; count < 19; count++) {
                        if (returnbuffer[count] == 0x40 && returnbuffer[count + 1] == 0x40) {
                            break;
                        }
                    }

                    String versionNumber = msgRead.substring(0, count);
                    int versionNumberint = Integer.parseInt(versionNumber);
                    socketInputStream.close();
                    socket.close();

                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
