/*
 * Base for a websocket client's inbound handler. The owner sets the handshaker, and handlerAdded
 * creates handshakeFuture. The first message read is taken as the HTTP upgrade response, and its
 * outcome completes that future. After that, text frames go to the subclass's handleData, pings
 * get pongs, close frames close the channel, and all-idle events go to handleAllIdle.
 */
package com.brirolor.meiguanggong.websocketNetty;

import android.util.Log;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * Base of the websocket client's handler: finishes the handshake with the first HTTP response,
 * then hands each text frame to handleData, answers pings and reports all-idle events (from the
 * pipeline's IdleStateHandler) to handleAllIdle.
 */
public abstract class NettyChannelHandler extends SimpleChannelInboundHandler<Object> {
    /**
     * Used only as the log tag.
     */
    private final String name;
    private WebSocketClientHandshaker handshaker;
    /**
     * Created in handlerAdded, so it stays null until the handler is added to a pipeline.
     */
    private ChannelPromise handshakeFuture;

    public NettyChannelHandler(String name) {
        this.name = name;
    }

    public void setHandshaker(WebSocketClientHandshaker handshaker) {
        this.handshaker = handshaker;
    }

    /** Completes when the websocket upgrade has been answered. */
    public ChannelPromise handshakeFuture() {
        return handshakeFuture;
    }

    protected abstract void handleData(ChannelHandlerContext ctx, String msg);

    protected void handleAllIdle(ChannelHandlerContext ctx) {
        Log.i(name, "all idle");
    }

    protected void sendPingMsg(ChannelHandlerContext ctx) {
        ctx.writeAndFlush(new PingWebSocketFrame());
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {
        handshakeFuture = ctx.newPromise();
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object msg) {
        Channel ch = ctx.channel();
        // setHandshaker must have been called before the first read reaches this line.
        if (!handshaker.isHandshakeComplete()) {
            try {
                // A message that is not a FullHttpResponse throws ClassCastException, which is
                // caught below and fails the future.
                handshaker.finishHandshake(ch, (FullHttpResponse) msg);
                handshakeFuture.setSuccess();
            } catch (RuntimeException e) {
                handshakeFuture.setFailure(e);
            }
            return;
        }
        // Anything that is not a websocket frame after the handshake is dropped.
        if (!(msg instanceof WebSocketFrame)) return;
        if (msg instanceof TextWebSocketFrame) {
            handleData(ctx, ((TextWebSocketFrame) msg).text());
        } else if (msg instanceof PingWebSocketFrame) {
            // SimpleChannelInboundHandler releases the ping when this method returns, and retain
            // keeps its buffer alive for the pong that reuses it.
            ctx.writeAndFlush(new PongWebSocketFrame(((PingWebSocketFrame) msg).content().retain()));
        } else if (msg instanceof CloseWebSocketFrame) {
            ch.close();
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Only the all-idle state is handled here. Reader-idle, writer-idle and every other event
        // go on down the pipeline.
        if (evt instanceof IdleStateEvent && ((IdleStateEvent) evt).state() == IdleState.ALL_IDLE) {
            handleAllIdle(ctx);
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        Log.e(name, "channel error", cause);
        // A handshake that is still pending is failed, so code waiting on the future is not left
        // waiting. A completed future is not touched.
        if (handshakeFuture != null && !handshakeFuture.isDone()) {
            handshakeFuture.setFailure(cause);
        }
        ctx.close();
    }
}
