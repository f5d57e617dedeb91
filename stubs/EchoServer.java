// Stand-in for the NF-e web service that TestCaseClient calls:
// answers each POST with the body and Content-Type it received.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class EchoServer {

	public static void main(String args[]) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
		server.createContext("/", ex -> {
			byte body[] = ex.getRequestBody().readAllBytes();
			ex.getResponseHeaders().set("Content-Type", ex.getRequestHeaders().getFirst("Content-Type"));
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		System.out.println("Listening on port " + args[0]);
	}
}
