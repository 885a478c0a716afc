/*
 * Downloads the user's full favorites list or wrong-question list over a raw socket and replaces
 * the matching local table with it. NoteSyncManager.fetchMyFavorites and fetchMyWrongSets start it
 * with code 1 or 2. doInBackground uses that code to pick the request header, sends the
 * credentials, reads the whole reply and rewrites the table through DatabaseAdapter. The handler,
 * when given, receives message 10001 after a normal run or an IOException.
 */
package com.tellenix.util.tools;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.tellenix.database.DatabaseAdapter;
import com.tellenix.exam.AppConfig;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.util.LogUtil2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

class MyItemsFetchTask extends AsyncTask<Integer, Void, Void> {
    final NoteSyncManager owner;
    Handler handler;

    public MyItemsFetchTask(NoteSyncManager owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    protected Void doInBackground(Integer... integers) {

        try {
            // The socket is stored in the owner's shared socket field, so any other task that
            // connects meanwhile replaces it. The 3000 ms limit applies only to connecting,
            // because no read timeout is set.
            owner.socket = new Socket();
            SocketAddress socketAddress = new InetSocketAddress(AppConfig.serverHost, 10178);
            owner.socket.connect(socketAddress, 3000);
            if (owner.socket.isConnected()) {
                PrintWriter out = new PrintWriter(owner.socket
                        .getOutputStream());
                InputStream in = owner.socket.getInputStream();
                String mode = "";
                if (integers[0] == 1) {
                    mode = "#E@V#E@R#S@T#A@RGETMYFAVORITE#";
                } else if (integers[0] == 2) {
                    mode = "#E@V#E@R#S@T#A@RGETMYWRONGSET#";
                }
                UserInfo userInfo = EverStarApplication.userInfo;
                // The request is the header followed by username, password and device id joined by
                // "#", with no trailing separator or newline.
                String sendtxt = mode + userInfo.username + "#"
                        + userInfo.password + "#"
                        + userInfo.getTmDevice();
                out.write(sendtxt);
                out.flush();

                // 接收数据
                BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(in));
                StringBuffer sb_result = new StringBuffer();
                String result = "";
                String nextLine = "";
                // readLine strips line breaks, so a reply spread over several lines is joined
                // without a separator, and the loop ends only when the server closes its side.
                while ((nextLine = bufferedReader.readLine()) != null) {
                    sb_result.append(nextLine);
                }
                result = sb_result.toString();

                LogUtil2.log("GetUserInfoFromServer", mode + ":" + result);
                in.close();
                owner.socket.close();
                // An empty reply leaves the local table unchanged; otherwise the old rows are
                // cleared before the new ids are added, so the table mirrors the server list.
                if (!TextUtils.isEmpty(result)) {
                    String[] testIds = result.split("#");
                    if (integers[0] == 1) {
                        DatabaseAdapter.clearFavorites(owner.context);
                        DatabaseAdapter.addFavorites(owner.context, testIds);
                    } else {
                        DatabaseAdapter.clearWrongSets(owner.context);
                        DatabaseAdapter.addWrongQuestions(owner.context, testIds);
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
