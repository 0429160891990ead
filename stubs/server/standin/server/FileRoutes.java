package standin.server;

import java.util.HashMap;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/** File upload (zipFileUpload: a "filePath" part and a "file" part) and serving what was uploaded. */
public class FileRoutes {
    private final StandInServer server;
    private final Map<String, byte[]> files = new HashMap<>();

    public FileRoutes(StandInServer server) {
        this.server = server;
    }

    public void register(Router router) {
        router.on("POST", "/encryptBack/ws/apptool/mpfile/upload", this::upload)
                .onRaw("/files/", r -> {
                    byte[] bytes = files.get(r.getRequestUrl().encodedPath().substring("/files/".length()));
                    return bytes == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(bytes));
                });
    }

    /** Returns the address of the stored file. */
    private Object upload(ApiRequest r) throws Exception {
        MediaType type = MediaType.get(r.header("Content-Type"));
        String folder = "";
        byte[] content = null;
        String name = "file";
        try (MultipartReader reader = new MultipartReader(r.raw.getBody().clone(), type.parameter("boundary"))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                if (disposition != null && disposition.contains("name=\"filePath\"")) {
                    folder = part.body().readUtf8();
                } else {
                    int at = disposition == null ? -1 : disposition.indexOf("filename=\"");
                    if (at >= 0) name = disposition.substring(at + 10, disposition.indexOf('"', at + 10));
                    content = part.body().readByteArray();
                }
            }
        }
        if (content == null) throw new ApiError(500, "没有文件");
        String key = (folder.isEmpty() ? "" : folder.replace('/', '_') + "_") + Store.randomId(8) + "_" + name;
        files.put(key, content);
        return server.url() + "/files/" + key;
    }
}
