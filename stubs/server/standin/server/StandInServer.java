package standin.server;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The stand-in backend: one HTTP server on 127.0.0.1 answering the app's Retrofit services from
 * the in-memory Store. start() makes a fresh RSA key pair and sets the settings the app reads:
 * app.server.url (every host of the app), app.rsa.public and app.rsa.private (the pair the app
 * and the server share).
 */
public class StandInServer {
    public static final String SERVER_URL = "app.server.url";
    public static final String RSA_PUBLIC = "app.rsa.public";
    public static final String RSA_PRIVATE = "app.rsa.private";
    /** The starting data (a plain JSON file). */
    public static final String DATA_FILE = "stubs/server/standin-data.json";

    public final MockWebServer http = new MockWebServer();
    public final Store store;
    public final Router router;
    /** The app's websocket and the WebRTC signalling (RealtimeRoutes). */
    public final RealtimeRoutes realtime;
    public final HomeRoutes home;

    public final KeyPair keys = newKeyPair();
    public final AdRoutes ads = new AdRoutes(this);
    /** Device reports and log uploads. */
    public final PushRoutes push = new PushRoutes();
    /** The main screen's tabs, floating windows, upgrade check and red-packet switch. */
    public final AppShellRoutes shell = new AppShellRoutes(this);
    /** The com.un modules' state (wallet, red packet, mall). */
    public final WalletRoutes wallet = new WalletRoutes();
    public final MallRoutes mall = new MallRoutes(this);
    public final UploadRoutes uploads = new UploadRoutes(this);
    /** Visitors the signed-in users have authorized. */
    public final GuestRoutes guests = new GuestRoutes();
    /** Repair reports. */
    public final RepairRoutes repairs;
    /** The property company's console. */
    public final PropertyRoutes property;
    /** Order taking (photo tasks). */
    public final OrdersRoutes orders;
    /** The city feed's cities, tags and works. */
    public final CityRoutes city = new CityRoutes(this);
    /** Profile, side drawer, face data and the message center. */
    public final SelfRoutes self;
    /** Community search and the room verifications users send. */
    public final AddRoomRoutes addRoom;
    /** The middle app version's backend and its UCS intercom. */
    public final MiddleRoutes middle;
    /** The oldest version's function screens and its tenant (intercom) web service. */
    public final OldFunctionRoutes oldFunctions;
    public final OldRoutes oldAccounts;

    public StandInServer(Path dataFile) throws IOException {
        store = new Store(dataFile);
        router = new Router(store, new WireCrypto(keys));
        new AccountRoutes(store, this).register(router);
        HouseRoutes house = new HouseRoutes(store, this);
        house.register(router);
        new RoomSettingRoutes(store, house).register(router);
        new MiddleFamilyRoutes(store, house).register(router);
        new SdkAuthRoutes(store).register(router);
        new FileRoutes(this).register(router);
        home = new HomeRoutes(store, this);
        realtime = new RealtimeRoutes(store, new WireCrypto(keys), keys.getPublic(), home);
        realtime.register(router);
        ads.register(router);
        push.register(router);
        shell.register(router);
        home.register(router);
        wallet.register(router);
        mall.register(router);
        uploads.register(router);
        guests.register(router);
        repairs = new RepairRoutes(store);
        repairs.register(router);
        city.register(router);
        new PropertyPayRoutes(wallet).register(router);
        property = new PropertyRoutes(store, home);
        property.register(router);
        orders = new OrdersRoutes(this);
        orders.register(router);
        self = new SelfRoutes(store, this);
        self.register(router);
        addRoom = new AddRoomRoutes(store);
        addRoom.register(router);
        middle = new MiddleRoutes(store, home, house);
        middle.register(router);
        oldFunctions = new OldFunctionRoutes(store, middle);
        oldFunctions.register(router);
        oldAccounts = new OldRoutes(store, oldFunctions);
        oldAccounts.register(router);
        http.setDispatcher(router);
    }

    private static StandInServer shared;

    /**
     * The one server of this JVM for tests (the app binds its services to the first address it
     * reads), started on first use and handed back reset to the data file.
     */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = start();
        } else {
            shared.store.reset();
            shared.wallet.reset();
            shared.mall.reset();
            shared.uploads.reset();
            shared.ads.reset();
            shared.property.reset();
            shared.orders.reset();
            shared.city.reset();
            shared.self.reset();
            shared.addRoom.reset();
            shared.middle.reset();
            shared.oldFunctions.reset();
            shared.oldAccounts.reset();
        }
        return shared;
    }

    /** Starts on a free port of 127.0.0.1 (or -Dstandin.port) with the data file and sets the app's settings. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(Paths.get(System.getProperty("standin.data", DATA_FILE)));
        server.http.start(InetAddress.getByName("127.0.0.1"), Integer.getInteger("standin.port", 0));
        System.setProperty(RSA_PUBLIC, Base64.getEncoder().encodeToString(server.keys.getPublic().getEncoded()));
        System.setProperty(RSA_PRIVATE, Base64.getEncoder().encodeToString(server.keys.getPrivate().getEncoded()));
        System.setProperty(SERVER_URL, server.url());
        return server;
    }

    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs the user out everywhere: later calls with the old tokens are refused with code 1, and
     * the app is told over the websocket (channel_kicket_out).
     */
    public void kick(String userId) {
        store.kick(userId);
        realtime.sendToApp(userId, "channel_kicket_out", null, null);
    }

    /** http://127.0.0.1:PORT, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getPort();
    }

    /** The websocket address handed to the app as wsUrl (the app adds "ws://"). */
    public String wsAddress() {
        return "127.0.0.1:" + http.getPort() + "/ws";
    }

    public void shutdown() throws IOException {
        http.shutdown();
        System.clearProperty(SERVER_URL);
        System.clearProperty(RSA_PUBLIC);
        System.clearProperty(RSA_PRIVATE);
    }
}
