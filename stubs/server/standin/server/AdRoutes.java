package standin.server;

import com.google.gson.JsonObject;
import com.un.advertisement.adx.AppRTB;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The ad services: the ad exchange (POST /app takes an AppRTB.BidRequest and answers an
 * AppRTB.BidResponse with one image ad per slot; the image, tracking and landing pages live under
 * /ad/), the app's ad reports, and the mall's ad-browse task (which ad source to play, and the
 * start and end of each viewing). What it records may be read by a test while requests arrive.
 */
public class AdRoutes {
    private final StandInServer server;
    /** Bid requests as received. */
    public final List<AppRTB.BidRequest> bids = new CopyOnWriteArrayList<>();
    /** Ad reports as received: eventType 1 is a show, 2 a click. */
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    /** Tracking URLs the app called. */
    public final List<String> tracked = new CopyOnWriteArrayList<>();
    /** Ended viewings as "source flag", in order. */
    public final List<String> endedBrowses = new CopyOnWriteArrayList<>();
    /** Open viewings: record id to task source. */
    private final Map<String, String> browses = new HashMap<>();
    /** The sources the feed page shows, and the source the reward task plays. */
    public List<String> feedSources = new ArrayList<>(Arrays.asList("QB", "CSJ"));
    public String rewardSource = "CSJ";

    public AdRoutes(StandInServer server) {
        this.server = server;
    }

    /** Back to a fresh state, as the server starts. */
    public void reset() {
        bids.clear();
        reports.clear();
        tracked.clear();
        endedBrowses.clear();
        browses.clear();
        feedSources = new ArrayList<>(Arrays.asList("QB", "CSJ"));
        rewardSource = "CSJ";
    }

    public void register(Router router) {
        router.onRaw("/app", this::bid)
                .onRaw("/ad/", this::adPage)
                .on("POST", "/operation/encrypt/ad/report", this::report)
                .on("GET", "/operation/encryptBack/adBrowseTask/probability", this::probability)
                .on("POST", "/operation/encrypt/adBrowseTask/startBrowse", this::startBrowse)
                .on("POST", "/operation/encrypt/adBrowseTask/endBrowse", this::endBrowse)
                .on("GET", "/operation/encryptBack/adBrowseTask/getConfig", r -> feedSources);
    }

    private MockResponse bid(RecordedRequest recorded) {
        if (!recorded.getRequestUrl().encodedPath().equals("/app") || !"POST".equals(recorded.getMethod())) {
            return new MockResponse().setResponseCode(404);
        }
        AppRTB.BidRequest request;
        try {
            request = AppRTB.BidRequest.parseFrom(recorded.getBody().clone().readByteArray());
        } catch (IOException e) {
            return new MockResponse().setResponseCode(400).setBody(e.getMessage());
        }
        bids.add(request);
        AppRTB.BidResponse.Builder response = AppRTB.BidResponse.newBuilder().setReqId(request.getReqId());
        for (AppRTB.Imp imp : request.getImpsList()) {
            if (imp.getAdslotId().isEmpty()) continue;
            String ad = server.url() + "/ad/";
            response.addAdImps(AppRTB.AdImp.newBuilder()
                    .setImpId(imp.getImpId())
                    .setAdslotId(imp.getAdslotId())
                    .setCreativeId("placeholder-" + imp.getAdslotId())
                    .setCreativeType(2)
                    .setAdType(1)
                    .setAdSource("stand-in")
                    .setImage(ad + "image.png")
                    .setWidth(imp.getW())
                    .setHeight(imp.getH())
                    .setAction(AppRTB.Action.ACTION_OPENWEB.getNumber())
                    .setLandingPage(ad + "landing")
                    .addIurls(ad + "track?e=show&sid=__SID__&t=__SHOW_TIME__")
                    .addCurls(ad + "track?e=click&sid=__SID__&x=__DOWN_X__"));
        }
        // 1000 is the code the app shows ads for; 1001 says there is none.
        response.setErrorCode(response.getAdImpsCount() > 0 ? "1000" : "1001");
        return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                .setBody(new Buffer().write(response.build().toByteArray()));
    }

    private MockResponse adPage(RecordedRequest recorded) {
        String path = recorded.getRequestUrl().encodedPath();
        switch (path) {
            case "/ad/image.png":
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(placeholderPng()));
            case "/ad/track":
                tracked.add(recorded.getRequestUrl().toString());
                return new MockResponse().setBody("ok");
            case "/ad/landing":
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>广告</body></html>");
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private static byte[] placeholderPng() {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 32; y++) image.setRGB(x, y, 0xCCCCCC);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private Object report(ApiRequest r) {
        JsonObject info = r.json();
        if (!info.has("eventType") || !info.has("taskSource")) throw new ApiError(500, "缺少参数");
        reports.add(info);
        return "ok";
    }

    private Object probability(ApiRequest r) {
        r.user();
        JsonObject task = new JsonObject();
        task.addProperty("taskId", Store.randomId(8));
        task.addProperty("taskName", "看广告");
        task.addProperty("taskSource", rewardSource);
        return task;
    }

    private Object startBrowse(ApiRequest r) {
        r.user();
        String recordId = Store.randomId(12);
        browses.put(recordId, r.require("taskSource"));
        return recordId;
    }

    /** flag 1 means the video was watched to its reward. */
    private Object endBrowse(ApiRequest r) {
        r.user();
        String source = browses.remove(r.require("taskRecordId"));
        if (source == null) throw new ApiError(500, "浏览记录不存在");
        endedBrowses.add(source + " " + r.str("flag"));
        return "1".equals(r.str("flag")) ? "奖励已到账" : "";
    }
}
