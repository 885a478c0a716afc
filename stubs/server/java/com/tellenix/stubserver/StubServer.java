// Stand-in for the app's backend, which can't be had: starts the socket server, the HTTP server (used as the app's proxy) and
// the FTP server that takes the crash logs (port 21, as the app's FtpUtils connects; stubserver.ftpPort changes it).
package com.tellenix.stubserver;

import com.sun.net.httpserver.HttpServer;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public class StubServer {
    private final State state;
    private final File assetsDir;
    private final ServerSocket tcp;
    private final HttpServer http;
    private final FtpServer ftp;
    private final File ftpRoot;
    private final int ftpPort = Integer.getInteger("stubserver.ftpPort", 21);
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final CountDownLatch stopped = new CountDownLatch(1);
    private volatile String tcpHost = System.getProperty("stubserver.tcpHost", "127.0.0.1");

    private StubServer(File dataFile, File assetsDir, int tcpPort, int httpPort) throws IOException {
        this.state = new State(dataFile);
        this.assetsDir = assetsDir;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        tcp = new ServerSocket(tcpPort, 50, loopback);
        try {
            http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 50);
        } catch (IOException e) {
            tcp.close();
            throw e;
        }
        ftpRoot = Files.createTempDirectory("stub-ftp").toFile();
        try {
            ftp = startFtp(loopback.getHostAddress(), ftpPort, ftpRoot);
        } catch (FtpException | RuntimeException e) {
            tcp.close();
            http.stop(0);
            throw new IOException("FTP port " + ftpPort + ": " + e.getMessage(), e);
        }
        http.createContext("/", new HttpApi(this, state));
        http.setExecutor(pool);
        http.start();
        pool.execute(new TcpHandler(tcp, pool, state));
    }

    /** An FTP server (Apache FtpServer) where the anonymous user may write anything under root. */
    private static FtpServer startFtp(String host, int port, File root) throws FtpException {
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(host);
        listener.setPort(port);
        factory.addListener("default", listener.createListener());
        BaseUser anonymous = new BaseUser();
        anonymous.setName("anonymous");
        anonymous.setHomeDirectory(root.getAbsolutePath());
        anonymous.setAuthorities(Collections.singletonList(new WritePermission()));
        factory.getUserManager().save(anonymous);
        FtpServer server = factory.createServer();
        server.start();
        return server;
    }

    /** Starts both servers on the loopback address; 0 picks a free port (see tcpPort() and httpPort()). */
    public static StubServer start(int tcpPort, int httpPort) throws IOException {
        File data = locate();
        String assets = System.getProperty("stubserver.assets");
        File root = data.getAbsoluteFile().getParentFile().getParentFile().getParentFile();
        return new StubServer(data, assets != null ? new File(assets) : new File(root, "src/main/assets"), tcpPort, httpPort);
    }

    public static StubServer start(int tcpPort, int httpPort, File dataFile, File assetsDir) throws IOException {
        return new StubServer(dataFile, assetsDir, tcpPort, httpPort);
    }

    /** data.json: the stubserver.data property, else stubs/server/data.json in the working directory or one above it. */
    static File locate() throws IOException {
        String prop = System.getProperty("stubserver.data");
        if (prop != null) return new File(prop);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/data.json");
            if (f.isFile()) return f;
        }
        throw new IOException("stubs/server/data.json not found; set -Dstubserver.data=PATH");
    }

    public void stop() {
        try {
            tcp.close();
        } catch (IOException e) {
            // already closed
        }
        http.stop(0);
        ftp.stop();
        try (Stream<Path> walk = Files.walk(ftpRoot.toPath())) {
            walk.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (IOException e) {
            // left for the system's temporary-file cleanup
        }
        pool.shutdownNow();
        stopped.countDown();
    }

    public int tcpPort() {
        return tcp.getLocalPort();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    /** The host that showp.htm hands out for the socket server (default 127.0.0.1). */
    public String tcpHost() {
        return tcpHost;
    }

    public void setTcpHost(String host) {
        tcpHost = host;
    }

    File assetsDir() {
        return assetsDir;
    }

    State state() {
        return state;
    }

    /** Test-only: marks an order paid; the buyer then owns the course, or becomes VIP for the question bank. */
    public boolean markOrderPaid(String orderId) {
        synchronized (state) {
            return state.markOrderPaid(orderId);
        }
    }

    public boolean isOrderPaid(String orderId) {
        synchronized (state) {
            State.Order o = state.orders.get(orderId);
            return o != null && o.paid;
        }
    }

    /** The ids of the orders created so far, oldest first. */
    public List<String> orderIds() {
        synchronized (state) {
            return new ArrayList<>(state.orders.keySet());
        }
    }

    public boolean hasUser(String username) {
        synchronized (state) {
            return state.user(username) != null;
        }
    }

    /** The paths of the files received over FTP, relative to the FTP root. */
    public List<String> ftpFiles() throws IOException {
        List<String> out = new ArrayList<>();
        try (Stream<Path> walk = Files.walk(ftpRoot.toPath())) {
            walk.filter(Files::isRegularFile).forEach(f -> out.add("/" + ftpRoot.toPath().relativize(f).toString().replace('\\', '/')));
        }
        return out;
    }

    public List<String> feedback() {
        synchronized (state) {
            return new ArrayList<>(state.feedback);
        }
    }

    /** Usage: StubServer [tcpPort [httpPort]] (defaults 10178 and 8080); runs until killed. */
    public static void main(String[] args) throws Exception {
        int tcpPort = args.length > 0 ? Integer.parseInt(args[0]) : 10178;
        int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        final StubServer server = start(tcpPort, httpPort);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stub server: socket 127.0.0.1:" + server.tcpPort() + ", HTTP proxy 127.0.0.1:" + server.httpPort()
                + ", FTP 127.0.0.1:" + server.ftpPort + " into " + server.ftpRoot
                + " (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.httpPort() + ")");
        server.stopped.await();
    }
}
