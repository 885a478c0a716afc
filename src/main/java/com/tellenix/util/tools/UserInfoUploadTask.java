/*
 * Sends one batch of favorite, wrong-set or right-set changes over a raw socket and, when the
 * server replies "OK", deletes the pending records that batch covered. NoteSyncManager's put and
 * del Async methods execute it with two strings: the "#"-joined test ids and an op code from "1"
 * to "5". The op code selects both the request header and the table code and operflag of the
 * pending records removed afterward, so those two branches must stay in step. The handler receives
 * 10001 after a normal run or an IOException.
 */
package com.tellenix.util.tools;

import android.os.AsyncTask;
import android.os.Handler;

import com.tellenix.database.DatabaseAdapter;
import com.tellenix.exam.AppConfig;
import com.tellenix.util.LogUtil2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

/**
 * Still executed by every Async upload method in NoteSyncManager.
 */
@Deprecated
class UserInfoUploadTask extends AsyncTask<String, Void, Void> {
    final NoteSyncManager owner;
    Handler handler;

    public UserInfoUploadTask(NoteSyncManager owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    protected Void doInBackground(String... strings) {
        try {
            owner.socket = new Socket();
            SocketAddress socketAddress = new InetSocketAddress(AppConfig.serverHost, 10178);
            owner.socket.connect(socketAddress, 3000);
            LogUtil2.log("UPloadUserInfoToServer", "上传用户信息");
            if (owner.socket.isConnected()) {

                PrintWriter out = new PrintWriter(owner.socket
                        .getOutputStream());
                InputStream in = owner.socket.getInputStream();

                String mode = "";
                // strings[1] is the op code; an unknown code sends an empty header and deletes
                // nothing even on "OK".
                if (strings[1].compareTo("1") == 0) {
                    mode = "#E@V#E@R#S@T#A@RPUTNEWFAVORITE#";
                } else if (strings[1].compareTo("2") == 0) {
                    mode = "#E@V#E@R#S@T#A@RDELNEWFAVORITE#";
                } else if (strings[1].compareTo("3") == 0) {
                    mode = "#E@V#E@R#S@T#A@RPUTNEWWRONGSET#";
                } else if (strings[1].compareTo("4") == 0) {
                    mode = "#E@V#E@R#S@T#A@RDELNEWWRONGSET#";
                } else if (strings[1].compareTo("5") == 0) {
                    mode = "#E@V#E@R#S@T#A@RPUTNEWRIGHTSET#";
                }
                LogUtil2.log("UploadUserInfoToServer", mode + ":" + strings[0]);
                // For example, ids "5#9#" give username#password#device#5#9# after the header, so
                // the ids keep their trailing "#".
                String sendtxt = mode + owner.userInfo.username + "#" + owner.userInfo.password + "#" + owner.userInfo.getTmDevice()
                        + "#" + strings[0];
                out.write(sendtxt);
                out.flush();
                LogUtil2.log("UploadUserInfoToServer", "username:" + owner.userInfo.username + ",tmDeivice:" + owner.userInfo.getTmDevice());

                BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(in));
                StringBuffer sb_result = new StringBuffer();
                String result = "";
                String nextLine = "";
                // Reading ends only when the server closes the connection, and line breaks are
                // dropped, so the joined reply must be exactly OK for the records to be cleared.
                while ((nextLine = bufferedReader.readLine()) != null) {
                    sb_result.append(nextLine);
                }
                result = sb_result.toString();

                in.close();
                owner.socket.close();
                // Any other reply, including an empty one, keeps the pending records, so the next
                // uploadPending call sends them again.
                if (result.compareTo("OK") == 0) {
                    // Codes map to (table code, operflag): 1 is (1,1), 2 is (1,2), 3 is (3,1), 4
                    // is (3,2) and 5 is (4,1).
                    if (strings[1].compareTo("1") == 0) {
                        DatabaseAdapter.deleteUploadInfo(owner.context, 1, 1);
                    } else if (strings[1].compareTo("2") == 0) {
                        DatabaseAdapter.deleteUploadInfo(owner.context, 1, 2);
                    } else if (strings[1].compareTo("3") == 0) {
                        DatabaseAdapter.deleteUploadInfo(owner.context, 3, 1);
                    } else if (strings[1].compareTo("4") == 0) {
                        DatabaseAdapter.deleteUploadInfo(owner.context, 3, 2);
                    } else if (strings[1].compareTo("5") == 0) {
                        DatabaseAdapter.deleteUploadInfo(owner.context, 4, 1);
                    }
                }

            }
            if (handler != null) {
                handler.sendEmptyMessage(10001);
            }
        } catch (IOException e) {
            if (handler != null) {
                handler.sendEmptyMessage(10001);
            }
            e.printStackTrace();
        }
        return null;
    }
}
