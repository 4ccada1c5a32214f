/*
 * Stand-in for the ORC SOAP gateway, which can't be had here: a small SOAP 1.1 server on the
 * JDK's HTTP server for the two methods the app calls, UserAuthentication and CreateORC_OffLine.
 * Users come from a plain file (stubs/gateway/users.txt); every request's Basic credentials are
 * checked against it. Each ORC received is kept under the data folder: its fields as JSON and
 * its photos decoded into files. The app reaches it through -Dorc.gateway=http://localhost:PORT.
 *
 * Start: OrcGateway PORT [USERS_FILE] [DATA_FOLDER] (README.md gives the command).
 */
package gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OrcGateway {

    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final Map<String, String[]> users = new HashMap<>();
    private final Path data;

    public OrcGateway(Path usersFile, Path data) throws IOException {
        for (String line : Files.readAllLines(usersFile, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] user = line.split(":", -1);
                users.put(user[0], user);
            }
        }
        this.data = data;
        Files.createDirectories(data);
    }

    /** Serves on localhost at that port (0: any free one) until stopped. */
    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path users = Paths.get(args.length > 1 ? args[1] : "stubs/gateway/users.txt");
        Path data = Paths.get(args.length > 2 ? args[2] : "target/gateway-data");
        HttpServer server = new OrcGateway(users, data).start(port);
        System.out.println("ORC gateway on http://localhost:" + server.getAddress().getPort() + ", users " + users + ", data " + data);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] user = authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
            if (user == null) {
                System.out.println("refused: wrong user token or password");
                send(exchange, 401, "");
                return;
            }
            Element root = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                    .parse(exchange.getRequestBody()).getDocumentElement();
            Element method = firstElement(firstElement(root, "Body"), null);
            Map<String, String> properties = new HashMap<>();
            for (Node node = method.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element) {
                    properties.put(node.getLocalName(), node.getTextContent());
                }
            }
            String name = method.getLocalName();
            if ("UserAuthentication".equals(name)) {
                authentication(exchange, method, properties.get("UserID"));
            } else if ("CreateORC_OffLine".equals(name)) {
                String answer = createOrcs(user[0], properties.get("ORC_Swaraj"));
                send(exchange, 200, response(method, answer));
            } else {
                System.out.println(name + " " + user[0] + ": unknown method");
                send(exchange, 500, fault("ns0:Server", "Unknown method " + name));
            }
        } catch (Exception e) {
            System.out.println("bad request: " + e);
            send(exchange, 500, fault("ns0:Server", "Bad request: " + e.getMessage()));
        }
    }

    /** The user of the Basic credentials, or null when they match no line of the users file. */
    private String[] authenticate(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String[] credentials = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        String[] user = users.get(credentials[0]);
        return user != null && credentials.length == 2 && user[1].equals(credentials[1]) ? user : null;
    }

    private void authentication(HttpExchange exchange, Element method, String userId) throws IOException {
        String[] user = userId == null ? null : users.get(userId.trim());
        JsonObject answer = new JsonObject();
        if (user == null) {
            answer.addProperty("status", "2");
            answer.addProperty("description", "No record found for user " + userId);
        } else if (!List.of(user[4].split(",")).contains("ORC")) {
            System.out.println("UserAuthentication " + userId + ": no access to ORC");
            send(exchange, 500, fault("ns0:Client", "Access denied: " + userId + " may not use ORC"));
            return;
        } else {
            JsonObject details = new JsonObject();
            details.addProperty("user_id", user[0]);
            details.addProperty("USER_NAME", user[2]);
            details.addProperty("USER_EMAIL", user[3]);
            details.addProperty("APPLICATIONS", user[4]);
            details.addProperty("USER_ROLE", user[5]);
            JsonObject data = new JsonObject();
            data.add("response_object", details);
            answer.addProperty("status", "0");
            answer.addProperty("description", "User authenticated");
            answer.add("data", data);
        }
        System.out.println("UserAuthentication " + userId + ": status " + answer.get("status").getAsString());
        send(exchange, 200, response(method, answer.toString()));
    }

    /** Keeps each ORC of the JSON array with its decoded photos; the answer says whether all photos were kept. */
    private synchronized String createOrcs(String user, String orcs) throws IOException {
        JsonObject answer = new JsonObject();
        JsonArray array;
        try {
            array = JsonParser.parseString(orcs).getAsJsonArray();
            array.forEach(JsonElement::getAsJsonObject);
        } catch (RuntimeException e) {
            answer.addProperty("status", "7");
            answer.addProperty("description", "ORC_Swaraj is not a JSON array of ORCs");
            System.out.println("CreateORC_OffLine " + user + ": refused, not a JSON array of ORCs");
            return answer.toString();
        }
        boolean allImages = true;
        StringBuilder references = new StringBuilder();
        for (JsonElement element : array) {
            JsonObject orc = element.getAsJsonObject().deepCopy();
            JsonElement images = orc.remove("base64Content");
            String reference;
            try (var stored = Files.list(data)) {
                reference = String.format("ORC-%04d", stored.count() + 1);
            }
            Path folder = Files.createDirectories(data.resolve(reference));
            orc.addProperty("OD_REF_NO", reference);
            orc.addProperty("SENT_BY", user);
            Files.write(folder.resolve("orc.json"), GSON.toJson(orc).getBytes(StandardCharsets.UTF_8));
            int saved = 0;
            int count = images != null && images.isJsonArray() ? images.getAsJsonArray().size() : 0;
            for (int i = 0; i < count; i++) {
                try {
                    JsonObject image = images.getAsJsonArray().get(i).getAsJsonObject();
                    String fileName = Paths.get(image.get("fileName").getAsString()).getFileName().toString();
                    byte[] bytes = Base64.getMimeDecoder().decode(image.get("Img").getAsString());
                    if (bytes.length == 0) {
                        throw new IllegalArgumentException("empty image");
                    }
                    Files.write(folder.resolve((i + 1) + "-" + fileName), bytes);
                    saved++;
                } catch (RuntimeException e) {
                    allImages = false;
                }
            }
            references.append(references.length() > 0 ? ", " : "").append(reference);
            System.out.println("CreateORC_OffLine " + user + ": stored " + reference + " with " + saved + " of " + count + " images");
        }
        JsonObject data = new JsonObject();
        data.addProperty("response_object", allImages ? "0" : "1");
        answer.addProperty("status", "0");
        answer.addProperty("description", "ORC created: " + references);
        answer.add("data", data);
        return answer.toString();
    }

    /** The body's response element holds one element, which holds "old", which holds a record with the answer. */
    private static String response(Element method, String answer) {
        String name = method.getLocalName();
        return envelope("<" + name + "Response xmlns=\"" + escape(String.valueOf(method.getNamespaceURI())) + "\"><tuple><old><record>"
                + "<" + name + ">" + escape(answer) + "</" + name + "></record></old></tuple></" + name + "Response>");
    }

    private static String fault(String code, String text) {
        return envelope("<SOAP:Fault><faultcode>" + code + "</faultcode><faultstring>" + escape(text) + "</faultstring></SOAP:Fault>");
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><SOAP:Envelope xmlns:SOAP=\"" + ENV + "\"><SOAP:Body>" + body
                + "</SOAP:Body></SOAP:Envelope>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Element firstElement(Element parent, String localName) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (localName == null || localName.equals(node.getLocalName()))) {
                return (Element) node;
            }
        }
        throw new IllegalArgumentException("no " + (localName == null ? "element" : localName) + " in " + parent.getLocalName());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
