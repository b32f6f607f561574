package stubs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the stand-ins at the ports of the app's settings in src/main/res/values/strings.xml.
 * Run from the project's root: mvn -q test-compile exec:java@stubs
 */
public class StandIns {

    public static void main(String[] args) throws Exception {
        String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")));
        new BackendServer(port(strings, "base_url"), new File("stubs/backend.json")).start();
        new ChatServer(port(strings, "chat_server_url")).start();
        System.out.println("Backend stand-in on port " + port(strings, "base_url") + ", chat server stand-in on port " + port(strings, "chat_server_url"));
    }

    static int port(String strings, String name) {
        Matcher matcher = Pattern.compile("name=\"" + name + "\">[^<]*:(\\d+)").matcher(strings);
        matcher.find();
        return Integer.parseInt(matcher.group(1));
    }
}
