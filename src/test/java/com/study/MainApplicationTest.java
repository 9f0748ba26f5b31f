/*
 * Robolectric tests of the app's React host. They check which JS bundle it names, that both custom
 * modules are registered, the intent the Wi-Fi module starts, and the device events the socket
 * module emits on connect, receive, disconnect and failure. Each emitted event is turned into its
 * name plus the data's text and added to a queue. expect() takes events from that queue in arrival
 * order, so every test must consume them in the order they are emitted.
 */
package com.study;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import com.study.socket.SocketModule;
import com.study.wifi.WifiSettingModule;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private final ReactNativeHost host = app.getReactNativeHost();
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    {
        // Runs between the field initializers above and below, so the emitter is installed before
        // the module map is built. Each event becomes its name followed by the map's text, as
        // expect() compares it.
        host.getReactApplicationContext().setJSModule(RCTDeviceEventEmitter.class, (name, data) -> events.add(name + data));
    }

    private final SocketModule socket = (SocketModule) host.getNativeModules().get("SocketModule");

    @Test
    public void startsWithBundleAndModules() throws Exception {
        // With no saved update, the host falls back to the packaged asset bundle.
        assertEquals("assets://index.android.bundle", host.getJSBundle());
        File update = new File(app.getFilesDir(), "update/index.android.bundle");
        // Once the update file exists, the same call reports that file's path instead.
        assertTrue(update.getParentFile().mkdirs() && update.createNewFile());
        assertEquals(update.getPath(), host.getJSBundle());
        assertTrue(socket != null);
    }

    @Test
    public void opensWifiSettings() {
        ((WifiSettingModule) host.getNativeModules().get("WifiSettingModule")).openWifiSetting();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, intent.getAction());
        // The flags must equal exactly this value, so adding any other flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    private void expect(String action, String content) throws InterruptedException {
        // The poll waits up to five seconds and returns null on timeout, which fails the
        // comparison. In these tests, action 1 follows a connect, 2 a close or refused connect,
        // and 3 received text.
        assertEquals("notifyStatus{action=" + action + ", content=" + content + "}", events.poll(5, SECONDS));
    }

    private Socket connect(ServerSocket server) throws Exception {
        socket.connectSocket("127.0.0.1", server.getLocalPort());
        Socket peer = server.accept();
        // The timeout keeps the read() checks for end of stream from hanging forever.
        peer.setSoTimeout(5000);
        expect("1", "");
        return peer;
    }

    private void receive(Socket peer, String text) throws Exception {
        // The text is sent as GBK bytes and must come back as the same string.
        peer.getOutputStream().write(text.getBytes("GBK"));
        expect("3", text);
    }

    @Test
    public void socketConnectsReceivesDisconnectsAndFails() throws Exception {
        Socket peer = connect(new ServerSocket(0));
        // Non-ASCII text checks the GBK round trip, not just single-byte characters.
        receive(peer, "\u4f60\u597d");
        receive(peer, "two");
        socket.disConnect();
        // A read of -1 shows the module closed its end before reporting action 2.
        assertEquals(-1, peer.getInputStream().read());
        expect("2", "");
        socket.disConnect();
        // The port is bound and then released, so nothing listens there and the connect is
        // refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        socket.connectSocket("127.0.0.1", closed.getLocalPort());
        expect("2", "");
        // After a failure, the module can still connect again.
        connect(new ServerSocket(0));
    }

    @Test
    public void socketReconnectClosesTheEarlierLink() throws Exception {
        Socket old = connect(new ServerSocket(0));
        ServerSocket second = new ServerSocket(0);
        // Connecting again closes the earlier link first. The old peer sees end of stream, and 2
        // comes before the new 1.
        socket.connectSocket("127.0.0.1", second.getLocalPort());
        assertEquals(-1, old.getInputStream().read());
        expect("2", "");
        Socket peer = second.accept();
        expect("1", "");
        receive(peer, "three");
        receive(peer, "four");
        // A close from the remote side is also reported as action 2.
        peer.close();
        expect("2", "");
    }
}
