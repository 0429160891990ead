package standin.server;

import org.junit.Test;

/**
 * Runs the stand-in server alone until stopped (Ctrl-C), or for -Dstandin.minutes:
 * mvn -o -B test -Dtest=RunStandInServer -Dstandin.port=8090
 * Surefire's name patterns leave it out of plain test runs.
 */
public class RunStandInServer {
    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start();
        System.out.println("Stand-in server on " + server.url() + " (data: " + System.getProperty("standin.data", StandInServer.DATA_FILE) + ")");
        for (String key : new String[]{StandInServer.SERVER_URL, StandInServer.RSA_PUBLIC, StandInServer.RSA_PRIVATE}) {
            System.out.println("-D" + key + "=" + System.getProperty(key));
        }
        long minutes = Long.getLong("standin.minutes", Long.MAX_VALUE / 60_000);
        Thread.sleep(minutes * 60_000);
        server.shutdown();
    }
}
