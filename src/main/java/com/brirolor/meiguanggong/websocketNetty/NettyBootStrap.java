/*
 * Runs one shared websocket client over Netty. start builds a fresh event loop group and bootstrap
 * whose pipeline ends in a NettyMsgHandler. doConnect then resolves the server address, connects,
 * and blocks until the websocket handshake completes before sending the hand message. The
 * connected channel and that handler are kept as state for every later call, and addTask,
 * removeTask, sendMessage and sendHandMessage forward to the handler once it exists.
 * shutDownAllWork closes the channel and releases the event loop threads, and start can be called
 * again afterwards to reconnect.
 */
package com.brirolor.meiguanggong.websocketNetty;

import android.text.TextUtils;
import android.util.Log;

import com.brirolor.meiguanggong.communicationTask.Message;
import com.brirolor.meiguanggong.util.SharedPreferencesUtil;
import com.brirolor.meiguanggong.util.SimpleLogUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.logging.LogLevel;
import io.netty.handler.logging.LoggingHandler;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.net.URI;

public class NettyBootStrap {


    /**
     * The current connection, assigned in doConnect; start and doConnect return early while it is
     * active, so a second connect is skipped.
     */
    private Channel channel;

    /**
     * Despite its name this is an ordinary method, not a constructor; it returns the static shared
     * instance rather than this, and null if getInstance has not run yet.
     */
    public NettyBootStrap NettyBootStrap() {
        return instance;
    }


    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public static NettyBootStrap instance;

    /**
     * Lazily creates the shared instance on first use and returns the same object afterwards.
     */
    public static NettyBootStrap getInstance() {
        if (instance == null) {
            instance = new NettyBootStrap();
        }
        return instance;
    }

    /**
     * Both are replaced on every start that gets past the active-channel check; doConnect uses the
     * bootstrap, so start must run before it.
     */
    private NioEventLoopGroup workGroup;
    private Bootstrap bootstrap;


    /**
     * With an active channel, the event loop group is shut down only once the channel's close
     * future completes, so the close still runs on the group's own threads. Without one, the group
     * (which may still be retrying the connect) is shut down at once.
     */
    public void shutDownAllWork() {
        if (channel != null && channel.isActive()) {
            channel.closeFuture().addListener(new GenericFutureListener<Future<? super Void>>() {
                @Override
                public void operationComplete(Future<? super Void> future) throws Exception {

                    if (workGroup != null) {
                        workGroup.shutdownGracefully();
                    }

                }
            });
            channel.close();
        } else if (workGroup != null) {
            workGroup.shutdownGracefully();
        }
    }

    /**
     * The pipeline's handler, fetched by name after a connect; it stays null until the first
     * connect, and the forwarding methods do nothing while it is null.
     */
    private NettyMsgHandler msgHandler;


    /**
     * Connects and handshakes on the calling thread. Any failure, including a failed connect or
     * handshake, is reported to Bugly and logged. A channel assigned before the failure is then
     * closed. Each call made while no channel is active shuts down the previous event loop group
     * and creates a new one of 4 threads and a new bootstrap.
     */
    public void start() {
        if (channel != null && channel.isActive()) {
            SimpleLogUtils.INSTANCE.logE("start but channel isActive", null);
            return;
        }
        // Releases the threads of any earlier group before a new one is made, so repeated starts
        // do not pile up event loop threads.
        if (workGroup != null) {
            workGroup.shutdownGracefully();
        }


        try {
            workGroup = new NioEventLoopGroup(4);
            bootstrap = new Bootstrap();

            // A connect that gets no answer fails after 5000 ms, and the sync in doConnect turns
            // that failure into an exception caught below.
            bootstrap.option(ChannelOption.SO_KEEPALIVE, true)
                    .option(ChannelOption.TCP_NODELAY, true)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5000)
                    .group(workGroup)
                    .handler(new LoggingHandler(LogLevel.INFO))
                    .channel(NioSocketChannel.class)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel socketChannel) throws Exception {

                            ChannelPipeline p = socketChannel.pipeline();
                            // The codec and aggregator turn the server's handshake reply into one
                            // full HTTP response of up to 10 * 1024 * 1024 = 10485760 bytes, which
                            // the handshaker needs to finish the upgrade.
                            p.addLast(new HttpClientCodec(),
                                    new HttpObjectAggregator(10 * 1024 * 1024));
                            // Reader and writer idle are 0 (off), so only an all-idle event fires,
                            // after 60 seconds with no read or write, for the next handler to act
                            // on.
                            p.addLast(new IdleStateHandler(0, 0, 60));
                            // doConnect looks this handler up by the name hookedHandler, so both
                            // must change together; the handler gets this bootstrap as its owner.
                            p.addLast("hookedHandler", new NettyMsgHandler(NettyBootStrap.this));
                        }
                    });

            // Blocks the calling thread through connect and handshake; any exception from either
            // lands in the catch below.
            doConnect();
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashReport.postCatchedException(ex);
            SimpleLogUtils.INSTANCE.logE("connect exception", ex);
            // A channel is already set if the connect worked but the handshake failed, so it is
            // closed to leave no half-open socket.
            if (channel != null) {
                channel.close();
            }
        }


    }

    void doConnect() throws Exception {
        SimpleLogUtils.INSTANCE.logE("doConnect threadName=" + Thread.currentThread().getName(), null);
        if (channel != null && channel.isActive()) {
            SimpleLogUtils.INSTANCE.logE("doConnect but channel isActive", null);
            return;
        }


        String websoketIp = SharedPreferencesUtil.INSTANCE.getString("wsUrl");

        String wsUrl = "ws://"+ websoketIp;

        if(TextUtils.isEmpty(websoketIp)) {
            // The app.server.url setting points the default at that server's websocket.
            String server = System.getProperty("app.server.url");
            wsUrl = server != null ? server.replaceFirst("^http", "ws").replaceFirst("/$", "") + "/nettyws"
                    : "ws://203.0.113.10:8088";
        }

        // A value without a port connects to the scheme's default port (443 for wss, else 80).
        URI uri = new URI(wsUrl);

        DefaultHttpHeaders customHeaders = new DefaultHttpHeaders();
        // A version 13 handshaker with no subprotocol, extensions allowed and no extra headers; it
        // sends nothing yet, and the request goes out below once the channel exists.
        final WebSocketClientHandshaker handshaker = WebSocketClientHandshakerFactory.newHandshaker(uri, WebSocketVersion.V13, null, true, customHeaders);

        System.out.println("connect");
        // sync waits for the connect and rethrows its failure; the listener records the channel on
        // success, and the line after the wait sets it again in every case.
        ChannelFuture future = bootstrap.connect(uri.getHost(), uri.getPort() != -1 ? uri.getPort()
                : ("wss".equalsIgnoreCase(uri.getScheme()) ? 443 : 80))
                .addListener(new ChannelFutureListener() {

                    @Override
                    public void operationComplete(ChannelFuture future) throws Exception {
                        if (future.isSuccess()) {
                            SimpleLogUtils.INSTANCE.logE("isSuccess", null);
                            Log.e("doConnect", "Connect to server successfully!");
                            channel = future.channel();
                        }
                    }
                }).sync();

        channel = future.channel();
        msgHandler = (NettyMsgHandler) channel.pipeline().get("hookedHandler");
        // 进行握手
        msgHandler.setHandshaker(handshaker);
        // setHandshaker must run before this, so the handler already holds the handshaker when the
        // server's reply arrives; handshake then sends the upgrade request.
        handshaker.handshake(channel);
        // Waits for the handler's handshake future; a failed handshake rethrows here, and the hand
        // message is not sent.
        msgHandler.handshakeFuture().sync();
        msgHandler.sendHandMessage();

    }

    /**
     * This and the other forwarders are silent no-ops until a connect has set msgHandler.
     */
    public void addTask(SocketTask socketTask) {
        if (msgHandler != null) {
            msgHandler.addTask(socketTask);
        }
    }

    public void removeTask(String taskKey) {
        if (msgHandler != null) {
            msgHandler.removeTask(taskKey);
        }
    }

    public void sendMessage(Message msg) {
        if (msgHandler != null) {
            msgHandler.sendMessage(msg);
        }
    }


    /**
     * True only once a handler exists and it reports a non-null task list.
     */
    public boolean taskListAvailable() {
        return msgHandler != null && msgHandler.getTaskList() != null;
    }

    public void sendHandMessage() {

        if (msgHandler != null) {
            msgHandler.sendHandMessage();
        }
    }


    /**
     * start returns at once if the shared channel is already active.
     */
    public static void initWebSocket() {
        getInstance().start();
    }

    /**
     * Does nothing if the shared instance was never created.
     */
    public static void shutDown() {
        if (instance != null) {
            instance.shutDownAllWork();
        }
    }


}
