/*
 * Runs the echo stub as a child process on port 8181, calls TestCaseClient against it with
 * standard output captured, and checks the echoed reply holds the infNFe element.
 */
package br.gov.se.sefaz.nfe.geracaoXML;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestCaseClientTest {

	@Test
	public void sendsMessageWithAttachment() throws Exception {
		Process server = new ProcessBuilder("java", "stubs/EchoServer.java", "8181").start();
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try {
			// Blocks until the server prints its startup line, so the client does not connect too
			// early.
			server.getInputStream().read();
			System.setOut(new PrintStream(buf));
			TestCaseClient.main(new String[] { "http://localhost:8181/" });
		} finally {
			System.setOut(out);
			server.destroy();
		}
		// If the marker never appears, index 1 throws instead of failing the assertion.
		String reply = buf.toString().split("Got Response=")[1];
		assertTrue(reply.contains("<infNFe Id=\"NFe1\"/>"));
	}
}
