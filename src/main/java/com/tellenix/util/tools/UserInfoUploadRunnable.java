/*
 * Sends one change record to the server over a plain socket. If the server's whole reply is
 * exactly "OK", it then removes the matching pending record from the local database. The action
 * code chooses both the command prefix and the pair of values passed to
 * DatabaseAdapter.deleteUploadInfo. The socket is stored on the shared NoteSyncManager, and the
 * user's credentials and device id are read from it when the message is sent. run() works
 * synchronously over the network, so it has to run off the Android main thread.
 */
package com.tellenix.util.tools;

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

class UserInfoUploadRunnable implements Runnable {
	final NoteSyncManager session;
	private String extraInfo;
	/**
	 * actionCode is compared as the string "1" to "5". Any other value sends the message with no
	 * command prefix and never deletes a record.
	 */
	private String actionCode;

	public UserInfoUploadRunnable(NoteSyncManager session, String extraInfo, String actionCode) {
		this.session = session;
		this.extraInfo = extraInfo;
		this.actionCode = actionCode;
	}

	@Override
	public void run() {

		try {
			session.socket = new Socket();
			// The connection waits at most three seconds. A timeout throws and is caught below,
			// which leaves the pending record in place.
			session.socket.connect(new InetSocketAddress(AppConfig.serverHost, 10178), 3 * 1000);
            LogUtil2.log("UPloadUserInfoToServer","上传用户信息");
			if (session.socket.isConnected()) {
				PrintWriter printWriter = new PrintWriter(session.socket.getOutputStream());
				InputStream in = session.socket.getInputStream();

				String part1 = "";
				if (actionCode.compareTo("1") == 0) {
					part1 = "#E@V#E@R#S@T#A@RPUTNEWFAVORITE#";
				} else if (actionCode.compareTo("2") == 0) {
					part1 = "#E@V#E@R#S@T#A@RDELNEWFAVORITE#";
				} else if (actionCode.compareTo("3") == 0) {
					part1 = "#E@V#E@R#S@T#A@RPUTNEWWRONGSET#";
				} else if (actionCode.compareTo("4") == 0) {
					part1 = "#E@V#E@R#S@T#A@RDELNEWWRONGSET#";
				} else if (actionCode.compareTo("5") == 0) {
					part1 = "#E@V#E@R#S@T#A@RPUTNEWRIGHTSET#";
				}

				LogUtil2.log("UploadUserInfoToServer", part1 + ":" + extraInfo); 

				// The message is the command prefix, then the username, password, device id and
				// extraInfo joined by "#". Each prefix already ends in "#".
				printWriter.write(part1 + session.userInfo.username + "#" + session.userInfo.password + "#" + session.userInfo.getTmDevice() + "#" + extraInfo); 
				printWriter.flush();
                LogUtil2.log("UploadUserInfoToServer","username:"+session.userInfo.username+",tmDeivice:"+session.userInfo.getTmDevice());
                BufferedReader br = new BufferedReader(new InputStreamReader(in));
				String line = "";
				StringBuffer buffer = new StringBuffer();
				// Reads until the server closes the stream and joins the lines with no separators.
				// A reply of "OK" on one line compares equal; any extra text does not.
				while ((line = br.readLine()) != null) {
					buffer.append(line);
				}

				String temp = buffer.toString();
				in.close();
				session.socket.close();
				// on success, drop the pending local upload record
				String msg = "OK";

				// Any reply other than exactly "OK" leaves the local record in place.
				if(msg.compareTo(temp)==0){

					if (actionCode.compareTo("1") == 0) 
					{ 
						DatabaseAdapter.deleteUploadInfo(session.context,1,1);
						return;
					} 
					else if (actionCode.compareTo("2") == 0)
					{
						DatabaseAdapter.deleteUploadInfo(session.context, 1, 2);
						return;
					}
					else if (actionCode.compareTo("3") == 0)
					{
						DatabaseAdapter.deleteUploadInfo(session.context, 3, 1);
						return;
					}
					else if (actionCode.compareTo("4") == 0)
					{
						DatabaseAdapter.deleteUploadInfo(session.context, 3, 2);
						return;
					}
					else if (actionCode.compareTo("5") == 0)
					{
						DatabaseAdapter.deleteUploadInfo(session.context, 4, 1);
						return;
					}

				}

			}

		} catch (IOException e) {
			e.printStackTrace();

		}
	}
}
