/*
 * Bridges one TCP connection to JavaScript. A connect request runs on a pool thread that closes
 * any earlier socket, opens a new one, then reads incoming bytes in bursts, decodes each burst as
 * text and emits it as a "notifyStatus" event. Events carry an action code and content. disConnect
 * and the worker's exit step lock the same runnable, so a socket closed by disConnect gets no
 * second disconnect event from the worker.
 */
package com.study.socket;

import android.support.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SocketModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext mContext;
    /**
     * Latest opened socket; written on the worker thread and read by disConnect on the caller's
     * thread.
     */
    private Socket mSocket;

    private ExecutorService mThreadPool;

    /**
     * JavaScript finds this module under the class's simple name, "SocketModule".
     */
    private static final String REACT_CLASS = SocketModule.class.getSimpleName();
    /**
     * Action codes for an event's "action" field: "1" connected, "2" disconnected, "3" content
     * received.
     */
    private static final String ACTION_CONNECTED = "1";
    private static final String ACTION_DISCONNECT = "2";
    private static final String ACTION_RECEIVE_CONTENT = "3";
    /**
     * Charset connectSocket uses to decode bytes; connectPlayerSocket accepts any other.
     */
    private final String CHAR_SET = "GBK";

    public SocketModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
        initData();
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    /**
     * Connect and disconnect events carry empty content.
     */
    private void sendContent(String action,String content){
        WritableMap params = Arguments.createMap();
        params.putString("action", action);
        params.putString("content", content);
        sendEvent("notifyStatus", params);
    }

    protected void sendEvent(String eventName, @Nullable WritableMap params) {
        mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }

    private void initData(){
        // Cached pool: each connect runs on its own thread, and a connection's read loop keeps one
        // busy for as long as it lasts.
        mThreadPool = Executors.newCachedThreadPool();
    }

    @ReactMethod
    public void connectSocket(String host,int port){
        connectPlayerSocket(host,port, CHAR_SET);
    }

    /**
     * Returns at once; connecting, reading and events all happen on a pool thread.
     */
    public void connectPlayerSocket(String host,int port,String charSet){
        mThreadPool.execute(new ConnectRunnable(host,port,charSet));
    }

    @ReactMethod
    public void disConnect(){
        disConnectRunnable.run();
    }

    /**
     * Its synchronized run locks this runnable object, the same lock the worker's exit step takes.
     */
    private Runnable disConnectRunnable = new Runnable() {
        @Override
        public synchronized void run() {
            // No-op when no socket exists or it is not connected. Closing it ends its read loop.
            if (mSocket != null && mSocket.isConnected()) {
                try {
                    // Input is shut before closing so the worker's blocked read ends; the worker
                    // then finds the socket closed and sends nothing more.
                    mSocket.shutdownInput();
                    mSocket.close();
                    sendContent(ACTION_DISCONNECT,"");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private class ConnectRunnable implements Runnable{
        private String host;
        private int port;
        private String charSet;

        public ConnectRunnable(String host,int port,String charSet) {
            this.host = host;
            this.port = port;
            this.charSet = charSet;
        }

        @Override
        public void run() {
            // Closes any earlier socket before this one opens.
            disConnectRunnable.run();
            Socket socket = null;
            try {
                // Blocking connect; if it throws, mSocket keeps its previous value and the exit
                // step still reports a disconnect.
                socket = new Socket(host, port);
                mSocket = socket;
                // Pushback lets the loop block on one byte, then return it to the stream so it
                // stays part of the message.
                PushbackInputStream inputStream = new PushbackInputStream(socket.getInputStream());
                sendContent(ACTION_CONNECTED,"");
                int readCount = 0;
                int inLength = 0;
                while (socket.isConnected() && !socket.isInputShutdown()) {
                    // Wait for a byte and put it back; -1 means the link was closed.
                    int next = inputStream.read();
                    if (next == -1) break;
                    inputStream.unread(next);
                    // poll until data is available
                    while (inLength == 0){
                        inLength = inputStream.available();
                        // The sleep runs even when data is ready, so each burst waits at least 100
                        // ms.
                        Thread.sleep(100);
                    }
                    // If 5 bytes are buffered, the returned byte included, a 5-byte array is
                    // filled, looping over short reads until readCount reaches 5.
                    byte[] message = new byte[inLength];
                    readCount = inputStream.read(message);
                    while (readCount < inLength){
                        readCount = readCount + inputStream.read(message,readCount,inLength - readCount);
                    }
                    // A burst is whatever has arrived; no framing splits or joins messages.
                    String content = new String(message, charSet);
                    sendContent(ACTION_RECEIVE_CONTENT,content);
                    // Reset so the next pass asks available() again.
                    inLength = 0;
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Unless disConnect did, close a failed or ended link and tell JS.
            synchronized (disConnectRunnable) {
                if (socket == null || !socket.isClosed()) {
                    try {
                        if (socket != null) socket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    sendContent(ACTION_DISCONNECT,"");
                }
            }
        }
    }
}
