/*
 * Runs a small HTTP server for media on the device and builds the URLs that point at it. The
 * constructor picks the address to advertise. start binds a socket on a saved or system-chosen
 * port and runs the accept loop in run on a new thread, and stop closes the socket to end that
 * loop. Each accepted connection gets its own daemon thread. That thread reads a GET request line
 * and headers, wraps them in a LocalMediaServerRequest, and passes it to the first route handler
 * whose matches returns true. serverName is read at start for the port preference key and the
 * worker thread names.
 */
package com.lorletix.localmedia.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.lorletix.localmedia.MediaItem;
import com.lorletix.localmedia.MediaProviderUtils;
import com.lorletix.localmedia.MediaUriManager;
import com.lorletix.localmedia.crypto.SodiumStreamEncoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public class LocalMediaServer implements MediaUriManager, Runnable {

    public static final String TAG = "LocalMediaServer";
    public static final String LOOPBACK_PREFERENCE_KEY = "mediaServerUseLoopback";

    /**
     * Each connection thread checks these in insertion order, and the first handler whose matches
     * accepts the request handles it.
     */
    List<LocalMediaServerRouteHandler> routeHandlers;
    LocalMediaServerListener listener;
    /**
     * When null, responses never get an encoder; when set, each matched request needs a deviceId
     * parameter to get one.
     */
    LocalMediaSecretManager secretManager;
    /**
     * While null, getSavedPort returns 0, so the system picks the port on each start.
     */
    String serverName;

    private ServerSocket serverSocket;
    /**
     * Volatile because start and stop change it on the caller's thread while the accept loop reads
     * it on its own thread.
     */
    private volatile boolean running;
    private Context context;
    private SharedPreferences preferences;
    /**
     * Used for the advertised host string, and as the socket's bind address only in loopback mode;
     * it stays null if the address lookup throws.
     */
    private InetAddress bindAddress;
    private boolean useLoopback;
    private long threadCount;

    public LocalMediaServer(Context context) {
        this.context = context;
        routeHandlers = new ArrayList<LocalMediaServerRouteHandler>();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The setting binds the server to the loopback address only, for runs on one machine.
        useLoopback = preferences.getBoolean(LOOPBACK_PREFERENCE_KEY, false);

        InetAddress address = null;
        try {
            if (useLoopback) {
                address = InetAddress.getByName("127.0.0.1");
            } else {
                WifiManager wm = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
                // WifiManager reports the IPv4 address as an int with the first octet in the
                // lowest byte, and 0 when Wi-Fi has no address.
                int ipAddress = wm.getConnectionInfo().getIpAddress();
                if (ipAddress != 0) {
                    address = InetAddress.getByName(String.format("%d.%d.%d.%d",
                            (ipAddress & 0xff), (ipAddress >> 8 & 0xff), (ipAddress >> 16 & 0xff),
                            (ipAddress >> 24 & 0xff)));
                } else {
                    address = LocalMediaServerUtils.getInterfaceAddress("wlan0");
                    if (address == null) {
                        address = LocalMediaServerUtils.getInterfaceAddress("usb0");
                        if (address == null) {
                            address = InetAddress.getByName("0.0.0.0");
                        }
                    }
                }
            }
            bindAddress = address;
        } catch (UnknownHostException e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Returns 0, which lets the system choose a port, when serverName is unset or no port was
     * saved for it.
     */
    private int getSavedPort() {
        int port = 0;
        String key = getPortPreferenceKey();
        if (key != null) {
            port = preferences.getInt(key, 0);
        }

        return port;
    }

    /**
     * Records the bound port under the server's key so the next start tries it again; must run
     * after serverSocket is created.
     */
    private void savePort() {
        int port = serverSocket.getLocalPort();
        if (port != 0) {
            String key = getPortPreferenceKey();

            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, port);
            editor.apply();
        }
    }

    private String getPortPreferenceKey() {
        String value = null;
        if (serverName != null) {
            value = "mediaServerPort_" + serverName;
        }

        return value;
    }

    /**
     * Returns 0 before start and after stop.
     */
    public final int getPort() {
        int port = 0;
        if (this.serverSocket != null && this.running) {
            port = this.serverSocket.getLocalPort();
        }

        return port;
    }

    private String getHostAndPort() {
        String address = null;
        if (bindAddress != null) {
            address = bindAddress.getHostAddress();
        }
        int port = getPort();
        if (address != null && port > 0) {
            return String.format("%s:%d", address, port);
        }
        return null;
    }

    /**
     * Duplicates are ignored, and handlers are consulted in the order they were added.
     */
    public final void addRouteHandler(LocalMediaServerRouteHandler handler) {
        if (!this.routeHandlers.contains(handler)) {
            this.routeHandlers.add(handler);
        }
    }

    public final void removeRouteHandler(LocalMediaServerRouteHandler handler) {
        this.routeHandlers.remove(handler);
    }

    /**
     * Does nothing if already running. The saved port is tried first; if binding it throws, for
     * example because another socket holds it, port 0 lets the system pick one and that port is
     * saved. An IOException from the fallback bind propagates and leaves running false.
     */
    public final synchronized void start() throws IOException {
        if (!this.running) {
            try {
                int port = getSavedPort();
                this.serverSocket = createServerSocket(getSavedPort());

                savePort();
            } catch (IOException exception) {
                this.serverSocket = createServerSocket(0);

                savePort();
            }
            // running is set before the accept thread starts so that its loop condition is already
            // true.
            this.running = true;
            (new Thread(this)).start();
        }
    }

    /**
     * Closing the socket makes the blocked accept in run throw a SocketException, which ends the
     * loop; clearing running alone would not wake it.
     */
    public final synchronized void stop() {
        try {
            this.running = false;

            if (this.serverSocket != null) {
                this.serverSocket.close();
                this.serverSocket = null;
            }
        } catch (IOException ioe) {
            Log.e(TAG, "Error closing the server socket.", ioe);
        }
    }

    public void run() {
        try {
            Object[] detailsDump = { serverName, getHostAndPort() };

            // The socket is copied to a local so that stop setting the field to null cannot break
            // the loop mid-iteration; the loop ends through the exception from accept instead.
            final ServerSocket ss = this.serverSocket;
            while (this.running && ss != null) {
                final Socket socket = ss.accept();
                if (socket.getInputStream() == null) {
                    closeSocket(socket);
                } else {
                    // Each connection is served on its own thread, so a slow transfer does not
                    // hold up accepting others.
                    Thread thread = new Thread(new Runnable() {
                        public void run() {
                            BufferedReader reader = null;
                            LocalMediaServerResponse response = null;
                            try {
                                List<Header> headers = new ArrayList<Header>();
                                response = new LocalMediaServerResponse(socket);

                                InputStream is = socket.getInputStream();
                                InputStreamReader streamReader = new InputStreamReader(is);
                                reader = new BufferedReader(streamReader);

                                String uri = null;

                                // Reads the request line and the headers up to the blank line that
                                // ends them; readLine returns null at end of stream, which
                                // TextUtils.isEmpty also treats as the end.
                                while (true) {
                                    String line = reader.readLine();
                                    if (TextUtils.isEmpty(line)) {
                                        break;
                                    }

                                    // Only GET is recognised. For "GET /getMedia.mp4?id=5
                                    // HTTP/1.1", startURI is 5 and endURI is the next space, so
                                    // uri is "getMedia.mp4?id=5", without the leading slash.
                                    if (line.startsWith("GET /")) {
                                        int startURI = line.indexOf('/') + 1;
                                        int endURI = line.indexOf(' ', startURI);
                                        uri = line.substring(startURI, endURI);
                                    } else if (uri != null) {
                                        int colonIndex = line.indexOf(": ");
                                        if (colonIndex > 0) {
                                            String name = line.substring(0, colonIndex);
                                            String value = line.substring(colonIndex + 2, line.length());

                                            headers.add(new BasicHeader(name, value));
                                        } else {
                                            Log.e(TAG, "Skipping bogus header:" + line);
                                        }
                                    }
                                }

                                LocalMediaServerRequest request = null;
                                // If no GET line was read, uri is still null here, and the
                                // resulting exception is caught below and answered with a 500. For
                                // "getMedia.mp4?id=5" the path is "getMedia.mp4" and "id=5" goes
                                // to parseQuery; text after a second '?' is not used.
                                String[] parts = uri.split("\\?");
                                if (parts.length > 1) {
                                    String path = parts[0];
                                    Map<String, String> params = LocalMediaServerUtils.parseQuery(parts[1]);
                                    request = new LocalMediaServerRequest(path, params, headers);
                                } else {
                                    request = new LocalMediaServerRequest(uri, null, headers);
                                }

                                StringBuilder builder = new StringBuilder();
                                builder.append("Request :");
                                builder.append(request);

                                boolean routed = false;
                                // The first matching handler wins, and later ones are not asked.
                                for (LocalMediaServerRouteHandler handler : routeHandlers) {
                                    if (handler.matches(request)) {
                                        SodiumStreamEncoder encoder = null;
                                        // The encoder is built only when a secret manager is set,
                                        // the request has a deviceId parameter and a secret exists
                                        // for it; otherwise it stays null.
                                        if (secretManager != null) {
                                            String deviceId = request.getParam("deviceId");
                                            if (deviceId == null) {
                                                Log.e(TAG, "DeviceID parameter is required to decrypt response.");
                                            } else {
                                                byte[] secret = secretManager.getSecretForDevice(deviceId);
                                                if (secret == null) {
                                                    Log.e(TAG, "Failed to lookup secret for deviceId:" + deviceId);
                                                } else {
                                                    encoder = new SodiumStreamEncoder(secret);
                                                }
                                            }
                                        }
                                        // If the handler requires auth and no encoder was built,
                                        // this constructor throws, response still refers to the
                                        // plain response made earlier, and the catch sends a 500
                                        // on it. When the handler does not require auth, the
                                        // encoder is passed but not used to encrypt.
                                        response = new LocalMediaServerResponse(socket, encoder, handler.requiresAuth());

                                        handler.handle(request, response);
                                        routed = true;

                                        LocalMediaServerListener listener = LocalMediaServer.this.listener;

                                        break;
                                    }
                                }

                                // Unmatched requests get a 404 on the plain response made at the
                                // start.
                                if (!routed) {
                                    response.sendError(404);
                                }

                                // close clears the response stream, so the second close in finally
                                // and any later sendError do nothing.
                                response.close();

                            } catch (Exception exception) {
                                Log.e(TAG, "Web server error :", exception);
                                if (response != null) {
                                    response.sendError(500);
                                }
                            } finally {
                                if (response != null) {
                                    response.close();
                                }
                                if (reader != null) {
                                    try {
                                        reader.close();
                                    } catch (IOException closeException) {
                                        Log.e(TAG, "Error when closing reader socket");
                                    }
                                }
                            }
                            // Closes the socket even when closing the response already did;
                            // closeSocket logs failures rather than throwing them.
                            LocalMediaServer.closeSocket(socket);
                        }
                    });
                    // Daemon threads do not keep the process from exiting while a transfer is in
                    // progress.
                    thread.setDaemon(true);
                    // Names look like "Web server (media) #3"; threadCount is only touched here,
                    // on the accept thread.
                    String threadName = String.format("Web server (%s) #%d", serverName,
                            threadCount += 1L);

                    thread.setName(threadName);
                    thread.start();
                }
            }
        } catch (SocketException socketException) {
            Log.e(TAG, "Web server was stopped :", socketException);
        } catch (IOException ioe) {
            Log.e(TAG, "Web server error.", ioe);
        }
    }

    /**
     * Only loopback mode passes bindAddress, with a backlog of 1; otherwise the socket listens on
     * all local addresses and bindAddress appears only in the advertised URIs.
     */
    private ServerSocket createServerSocket(int port) throws IOException {
        ServerSocket ss;
        if (this.useLoopback) {
            ss = new ServerSocket(port, 1, this.bindAddress);
        } else {
            ss = new ServerSocket(port);
        }
        return ss;
    }

    /**
     * Accepts null; close failures are logged and swallowed.
     */
    static final void closeSocket(Socket socket) {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "Unexpected error when closing socket :" + e);
        }
    }

    @Override
    public final Uri getMediaUri(MediaItem item, String serverAddress) {
        serverAddress = getServerAddress(serverAddress);
        return new Uri.Builder().scheme("http").encodedAuthority(serverAddress)
                .appendPath("getMedia" + MediaProviderUtils.getFileExtension(item.path, true))
                .appendQueryParameter("type", item.mediaType.toString().toLowerCase())
                .appendQueryParameter("id", String.valueOf(item.getId())).build();
    }

    /**
     * Uses the same authority rules as getMediaUri, with the fixed path getThumbnail.jpg.
     */
    @Override
    public final Uri getThumbnailUri(MediaItem mi, String serverAddress) {
        serverAddress = getServerAddress(serverAddress);
        return new Uri.Builder().scheme("http").encodedAuthority(serverAddress).appendPath("getThumbnail.jpg")
                .appendQueryParameter("type", mi.mediaType.toString().toLowerCase())
                .appendQueryParameter("id", String.valueOf(mi.getId()))
                .build();
    }

    /**
     * A caller-given host gets the running port appended, which is 0 while stopped; a null host
     * falls back to getHostAndPort, which may return null.
     */
    private String getServerAddress(String inputAddress) {
        String serverAddress = null;
        if (inputAddress != null) {
            serverAddress = String.format("%s:%d", inputAddress, getPort());
        } else {
            serverAddress = getHostAndPort();
        }
        return serverAddress;
    }
}
