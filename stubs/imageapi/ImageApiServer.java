// Stand-in for the remote image API of the cartoon effects and the background removal, which can't
// be had here: a small HTTP server on 127.0.0.1 that does the image work on the device with
// android.graphics. The host (a test, or the start) runs it; it tells the app its address through
// the app's setting "ImageApiUrl".
package imageapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The API:
 * <ul>
 * <li>POST upload (multipart, one image part): stores the image, answers {"image_url"}.</li>
 * <li>POST process (form: image_url, filter_id repeated): starts a cartoon task on an uploaded
 * image, answers {"request_id","status","err_code","description"}.</li>
 * <li>GET result?request_id=: {"status":"InProgress"} until the picture is made, then "OK" with
 * "result_url".</li>
 * <li>GET images/NAME: a stored picture.</li>
 * <li>POST remove-background (multipart, one image part): the photo as PNG, with the area of the
 * border's colour that touches the border made transparent.</li>
 * </ul>
 * A body that is not an image, an unknown image URL or request id answer 4xx with err_code and
 * description.
 */
public final class ImageApiServer {
    /** The app's setting (a preferences file of the same name) holding the base URL. */
    public static final String SETTING = "ImageApiUrl";

    private static ImageApiServer running;

    private final ServerSocket serverSocket;
    private final String baseUrl;
    private final ExecutorService connections = Executors.newCachedThreadPool();
    private final ExecutorService work = Executors.newSingleThreadExecutor();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Map<String, String> imageTypes = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> tasks = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    private ImageApiServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        baseUrl = "http://127.0.0.1:" + serverSocket.getLocalPort() + "/";
        Thread acceptor = new Thread(this::accept, "ImageApiServer");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Starts the server (once per process) on the port of the system property "imageapi.port",
     * any free port when unset, and points the app's setting at it.
     */
    public static synchronized ImageApiServer start(Context context) throws IOException {
        if (running == null) {
            running = new ImageApiServer(Integer.getInteger("imageapi.port", 0));
        }
        context.getSharedPreferences(SETTING, Context.MODE_PRIVATE).edit()
                .putString(SETTING, running.baseUrl).commit();
        return running;
    }

    public String baseUrl() {
        return baseUrl;
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                connections.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
            }
            int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            byte[] body = new byte[length];
            for (int read = 0; read < length; ) {
                int n = in.read(body, read, length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String[] parts = requestLine.split(" ");
            Response response;
            try {
                response = handle(parts[0], parts[1], headers.getOrDefault("content-type", ""), body);
            } catch (RuntimeException | JSONException e) {
                response = error(500, "500", String.valueOf(e));
            }
            OutputStream out = s.getOutputStream();
            String head = "HTTP/1.1 " + response.code + (response.code < 400 ? " OK" : " Error") + "\r\n"
                    + "Content-Type: " + response.type + "\r\n"
                    + "Content-Length: " + response.body.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(response.body);
            out.flush();
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private Response handle(String method, String target, String contentType, byte[] body) throws JSONException {
        String path = target;
        String query = "";
        int q = target.indexOf('?');
        if (q >= 0) {
            path = target.substring(0, q);
            query = target.substring(q + 1);
        }
        if (method.equals("POST") && path.equals("/upload")) {
            byte[] image = filePart(contentType, body);
            if (image == null || !isImage(image)) {
                return error(400, "1", "The upload is not an image");
            }
            String name = store(image, mimeOf(image));
            return json(200, new JSONObject().put("image_url", baseUrl + "images/" + name));
        }
        if (method.equals("POST") && path.equals("/process")) {
            Map<String, List<String>> form = parseForm(new String(body, StandardCharsets.UTF_8));
            String imageUrl = first(form, "image_url");
            List<String> ids = form.getOrDefault("filter_id", new ArrayList<>());
            byte[] image = imageUrl != null && imageUrl.startsWith(baseUrl + "images/")
                    ? images.get(imageUrl.substring((baseUrl + "images/").length())) : null;
            if (image == null) {
                return error(400, "2", "Unknown image_url");
            }
            if (ids.isEmpty()) {
                return error(400, "3", "No filter_id");
            }
            String requestId = "r" + nextId.getAndIncrement();
            long started = System.currentTimeMillis();
            tasks.put(requestId, new JSONObject().put("request_id", requestId).put("status", "InProgress"));
            work.execute(() -> finishTask(requestId, image, ids, started));
            return json(200, new JSONObject().put("request_id", requestId).put("status", "OK")
                    .put("err_code", "0").put("description", ""));
        }
        if (method.equals("GET") && path.equals("/result")) {
            JSONObject task = tasks.get(first(parseForm(query), "request_id") + "");
            if (task == null) {
                return error(404, "4", "Unknown request_id");
            }
            synchronized (task) {
                return json(200, new JSONObject(task.toString()));
            }
        }
        if (method.equals("GET") && path.startsWith("/images/")) {
            String name = path.substring("/images/".length());
            byte[] image = images.get(name);
            if (image == null) {
                return error(404, "5", "No such image");
            }
            return new Response(200, imageTypes.get(name), image);
        }
        if (method.equals("POST") && path.equals("/remove-background")) {
            byte[] image = filePart(contentType, body);
            Bitmap photo = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
            if (photo == null) {
                return error(400, "1", "The upload is not an image");
            }
            return new Response(200, "image/png", png(removeBackground(photo)));
        }
        return error(404, "404", "No such endpoint");
    }

    private void finishTask(String requestId, byte[] image, List<String> ids, long started) {
        JSONObject task = tasks.get(requestId);
        try {
            Bitmap photo = BitmapFactory.decodeByteArray(image, 0, image.length);
            byte[] result = png(cartoon(photo, ids));
            String name = store(result, "image/png");
            String seconds = String.format(Locale.US, "%.3f", (System.currentTimeMillis() - started) / 1000.0);
            synchronized (task) {
                task.put("status", "OK").put("result_url", baseUrl + "images/" + name)
                        .put("result_url_alt", baseUrl + "images/" + name).put("nowm_image_url", baseUrl + "images/" + name)
                        .put("duration", seconds).put("total_duration", seconds).put("err_code", "0").put("description", "");
            }
        } catch (JSONException | RuntimeException e) {
            synchronized (task) {
                try {
                    task.put("status", "Error").put("err_code", "6").put("description", String.valueOf(e));
                } catch (JSONException ignored) {
                    // put with a String key and value does not fail
                }
            }
        }
    }

    /**
     * A cartoon look: each colour channel reduced to a few levels and the edges (where the
     * brightness changes sharply) drawn dark. The ids set the number of levels, the edge threshold
     * and a warm or cool tint, so every style gives its own picture.
     */
    static Bitmap cartoon(Bitmap photo, List<String> ids) {
        int seed = 0;
        for (String id : ids) {
            seed = seed * 31 + id.hashCode();
        }
        seed = Math.abs(seed);
        int levels = 3 + seed % 4;
        int threshold = 40 + (seed / 4) % 60;
        int tint = (seed / 240) % 3 - 1;
        int w = photo.getWidth();
        int h = photo.getHeight();
        int[] in = new int[w * h];
        photo.getPixels(in, 0, w, 0, 0, w, h);
        int[] lum = new int[w * h];
        for (int i = 0; i < in.length; i++) {
            int c = in[i];
            lum[i] = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
        }
        int[] out = new int[w * h];
        float step = 255f / (levels - 1);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int c = in[i];
                int gx = lum[y * w + Math.min(w - 1, x + 1)] - lum[y * w + Math.max(0, x - 1)];
                int gy = lum[Math.min(h - 1, y + 1) * w + x] - lum[Math.max(0, y - 1) * w + x];
                if (Math.abs(gx) + Math.abs(gy) > threshold) {
                    out[i] = Color.argb(Color.alpha(c), 20, 20, 20);
                    continue;
                }
                int r = level(Color.red(c) + 12 * tint, step);
                int g = level(Color.green(c), step);
                int b = level(Color.blue(c) - 12 * tint, step);
                out[i] = Color.argb(Color.alpha(c), r, g, b);
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int level(int value, float step) {
        int v = Math.max(0, Math.min(255, value));
        return Math.round(Math.round(v / step) * step);
    }

    /**
     * Makes transparent every pixel close to the border's colour (the mean of the border pixels)
     * that is connected to the border through such pixels.
     */
    static Bitmap removeBackground(Bitmap photo) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        int[] px = new int[w * h];
        photo.getPixels(px, 0, w, 0, 0, w, h);
        long r = 0;
        long g = 0;
        long b = 0;
        int n = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w;
            int y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                r += Color.red(px[i]);
                g += Color.green(px[i]);
                b += Color.blue(px[i]);
                n++;
            }
        }
        int br = (int) (r / n);
        int bg = (int) (g / n);
        int bb = (int) (b / n);
        boolean[] seen = new boolean[px.length];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i = 0; i < px.length; i++) {
            int x = i % w;
            int y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && near(px[i], br, bg, bb)) {
                seen[i] = true;
                queue.add(i);
            }
        }
        while (!queue.isEmpty()) {
            int i = queue.poll();
            px[i] = Color.TRANSPARENT;
            int x = i % w;
            int y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && !seen[j] && near(px[j], br, bg, bb)) {
                    seen[j] = true;
                    queue.add(j);
                }
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private static boolean near(int c, int r, int g, int b) {
        int dr = Color.red(c) - r;
        int dg = Color.green(c) - g;
        int db = Color.blue(c) - b;
        return dr * dr + dg * dg + db * db <= 48 * 48;
    }

    private static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static boolean isImage(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }

    private static String mimeOf(byte[] data) {
        return data.length > 1 && (data[0] & 0xff) == 0x89 ? "image/png" : "image/jpeg";
    }

    private String store(byte[] image, String type) {
        String name = "img" + nextId.getAndIncrement() + (type.equals("image/png") ? ".png" : ".jpg");
        images.put(name, image);
        imageTypes.put(name, type);
        return name;
    }

    /** The content of the first part of a multipart/form-data body. */
    private static byte[] filePart(String contentType, byte[] body) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] delimiter = ("--" + contentType.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        if (start < 0) {
            return null;
        }
        int content = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (content < 0) {
            return null;
        }
        content += 4;
        int end = indexOf(body, ("\r\n" + new String(delimiter, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1), content);
        if (end < 0) {
            return null;
        }
        byte[] part = new byte[end - content];
        System.arraycopy(body, content, part, 0, part.length);
        return part;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, List<String>> parseForm(String text) {
        Map<String, List<String>> form = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return form;
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> values = form.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c >= 0; c = in.read()) {
            if (c == '\n') {
                int last = line.length() - 1;
                return last >= 0 && line.charAt(last) == '\r' ? line.substring(0, last) : line.toString();
            }
            line.append((char) c);
        }
        return line.length() == 0 ? null : line.toString();
    }

    private static Response json(int code, JSONObject body) {
        return new Response(code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Response error(int code, String errCode, String description) {
        try {
            return json(code, new JSONObject().put("err_code", errCode).put("description", description).put("status", "Error"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Response {
        final int code;
        final String type;
        final byte[] body;

        Response(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }
}
