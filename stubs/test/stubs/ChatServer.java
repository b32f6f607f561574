/*
 * Runs a socket.io server under Jetty at /socket.io/ on 127.0.0.1. On each connection it sends
 * "socket-connected" with the socket id. It prints each "user-connected" and "leave" event and
 * adds it to received as the event name, a space and the payload.
 */
package stubs;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.server.config.JettyWebSocketServletContainerInitializer;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the chat server, which can't be had here: a small socket.io server on 127.0.0.1
 * that emits "socket-connected" on each connection and prints each "user-connected" and "leave"
 * that it receives, with its payload.
 */
public class ChatServer {
    /** Each event received, as it is printed. */
    public final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final Server server;

    public ChatServer(int port) {
        EngineIoServer engineIoServer = new EngineIoServer();
        SocketIoServer socketIoServer = new SocketIoServer(engineIoServer);
        socketIoServer.namespace("/").on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            for (String event : new String[]{"user-connected", "leave"}) {
                socket.on(event, payload -> {
                    String line = event + " " + payload[0];
                    System.out.println(line);
                    received.add(line);
                });
            }
            socket.send("socket-connected", new JSONObject(Collections.singletonMap("socket_id", socket.getId())));
        });

        server = new Server(new InetSocketAddress("127.0.0.1", port));
        ServletContextHandler handler = new ServletContextHandler();
        handler.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                engineIoServer.handleRequest(request, response);
            }
        }), "/socket.io/*");
        JettyWebSocketServletContainerInitializer.configure(handler, (context, container) ->
                container.addMapping("/socket.io/*", (request, response) -> new JettyWebSocketHandler(engineIoServer)));
        server.setHandler(handler);
    }

    public void start() throws Exception {
        server.start();
    }

    public void stop() throws Exception {
        server.stop();
    }
}
