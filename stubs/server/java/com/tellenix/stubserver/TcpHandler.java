// Stand-in for the app's backend, which can't be had: the socket protocol (#E@V#E@R#S@T#A@R<COMMAND>#user#password#device…).
package com.tellenix.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

class TcpHandler implements Runnable {
    static final String HEAD = "#E@V#E@R#S@T#A@R";

    private final ServerSocket serverSocket;
    private final ExecutorService pool;
    private final State state;

    TcpHandler(ServerSocket serverSocket, ExecutorService pool, State state) {
        this.serverSocket = serverSocket;
        this.pool = pool;
        this.state = state;
    }

    @Override
    public void run() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                if (!serverSocket.isClosed()) e.printStackTrace();
            } catch (RuntimeException e) {
                return;
            }
        }
    }

    /** The client writes the token with no terminator and reads until we close: read until it goes quiet, answer, close. */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(10000);
            InputStream in = s.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n = in.read(chunk);
            while (n > 0 && buf.size() < 1 << 20) {
                buf.write(chunk, 0, n);
                s.setSoTimeout(150);
                try {
                    n = in.read(chunk);
                } catch (SocketTimeoutException quiet) {
                    break;
                }
            }
            String reply = reply(new String(buf.toByteArray(), StandardCharsets.UTF_8));
            OutputStream out = s.getOutputStream();
            out.write(reply.getBytes(StandardCharsets.UTF_8));
            out.flush();
            s.shutdownOutput();
        } catch (IOException e) {
            // the client went away
        }
    }

    String reply(String token) {
        if (!token.startsWith(HEAD)) return "ERROR";
        String[] p = token.substring(HEAD.length()).split("#", -1);
        String cmd = p[0];
        String name = arg(p, 1), password = arg(p, 2), device = arg(p, 3);
        synchronized (state) {
            State.User u = state.auth(name, password);
            switch (cmd) {
                case "USERLOGIN":
                    return login(name, password, device);
                case "USERREGISTER":
                    if (name.isEmpty() || password.isEmpty()) return "USERREGFAILED";
                    State.User known = state.user(name);
                    // an existing number with a new password is a password reset
                    if (known != null && state.passwordMatches(known, password)) return "USERHAVEEXIST";
                    if (known != null) known.password = password;
                    else state.register(name, password, device);
                    return "USERSUCCESSES";
                case "ADVICE":
                    state.feedback.add(name + "#" + String.join("#", Arrays.asList(p).subList(Math.min(4, p.length), p.length)));
                    return "OK";
                case "GETMYFAVORITE":
                    return u == null ? "" : String.join("#", u.favorites);
                case "GETMYWRONGSET":
                    return u == null ? "" : String.join("#", u.wrongs);
                case "GETNEWFAVORITE":
                case "GETNEWWRONGSET":
                    List<String> ids = state.netRank(cmd.equals("GETNEWFAVORITE") ? 1 : 2);
                    return ids.isEmpty() ? "" : String.join("#", ids) + "#@@";
                case "PUTNEWFAVORITE":
                case "DELNEWFAVORITE":
                case "PUTNEWWRONGSET":
                case "DELNEWWRONGSET":
                case "PUTNEWRIGHTSET":
                    if (u == null) return "FALSE";
                    List<String> given = ids(p);
                    if (cmd.startsWith("PUT")) {
                        (cmd.endsWith("FAVORITE") ? u.favorites : cmd.endsWith("WRONGSET") ? u.wrongs : u.rights).addAll(given);
                    } else {
                        (cmd.endsWith("FAVORITE") ? u.favorites : u.wrongs).removeAll(given);
                    }
                    return "OK";
                case "PUTRANKINGBYCREDIT":
                case "GETRANKINGBYCREDIT":
                    String rankId = arg(p, 4);
                    int credit = State.parseInt(arg(p, 5), 0);
                    if (u != null && cmd.startsWith("PUT")) {
                        Map<String, Integer> scores = state.credits.get(rankId);
                        if (scores == null) state.credits.put(rankId, scores = new HashMap<>());
                        scores.put(u.username, credit);
                    }
                    int[] r = state.rank(rankId, credit);
                    return r[0] + "#" + r[1] + "#" + r[2] + "#" + r[3] + "#" + r[4] + "#" + r[5] + "#" + r[6] + "@@";
                case "GETVERSION":
                    return state.data.appVersion.name + "@@";
                case "GETMESSAGE":
                    return state.data.appVersion.apk;
                case "JUDGEENOUGHMONEY":
                    return (u == null ? 0 : (int) u.integral) + "@@";
                case "CHARGEFORVIP":
                    return (u == null ? "INVALIDUSER" : "INVALIDCHARGEID") + "@@";
                default:
                    return "ERROR";
            }
        }
    }

    private String login(String name, String password, String device) {
        State.User u = state.user(name);
        if (u == null) return "NOUSER";
        if (!state.passwordMatches(u, password)) return "FALSE";
        if (u.device == null || u.device.isEmpty()) u.device = device;
        if (!u.device.equals(device)) return "FALSE";
        return u.vip ? "VIP9" : "TRUE";
    }

    private static String arg(String[] p, int i) {
        return i < p.length ? p[i].trim() : "";
    }

    private static List<String> ids(String[] p) {
        List<String> out = new ArrayList<>();
        for (int i = 4; i < p.length; i++) {
            if (!p[i].trim().isEmpty()) out.add(p[i].trim());
        }
        return out;
    }
}
