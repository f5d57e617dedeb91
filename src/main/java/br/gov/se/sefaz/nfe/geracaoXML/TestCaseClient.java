/*
 * Builds a SOAP 1.2 message whose part comes from msgSOAP.xml, attaches msgAttach.xml, prints the
 * message and its Content-Type, then posts it to the URL in the first argument and prints the
 * reply. Any exception in these steps is caught and its stack trace printed.
 */
package br.gov.se.sefaz.nfe.geracaoXML;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.stream.StreamSource;

public class TestCaseClient {

	public static void main(String args[]) {

		// Only args[0] is read; extra arguments are ignored.
		if (args.length < 1) {
			System.out.println("Usage : java TestCaseClient <url> ");
			return;
		}
		try {
			SOAPConnection con = SOAPConnectionFactory.newInstance().createConnection();
			MessageFactory mf = MessageFactory.newInstance(SOAPConstants.SOAP_1_2_PROTOCOL);

			SOAPMessage msg = mf.createMessage();
			// Both file names are relative, so they resolve against the working directory.
			StreamSource source = new StreamSource(new FileInputStream("msgSOAP.xml"));
			msg.getSOAPPart().setContent(source);

			FileDataSource dataSource = new FileDataSource(new File("msgAttach.xml"));
			// The attachment's content type comes from the FileDataSource, which derives it from
			// the file name.
			msg.addAttachmentPart(msg.createAttachmentPart(new DataHandler(dataSource)));

			msg.writeTo(System.out);
			
			String content[] = msg.getMimeHeaders().getHeader("Content-Type");
			System.out.println("Content-Type=.........." + content[0]);

			// Send the message and get a reply
			SOAPMessage reply = con.call(msg, new URL(args[0]));
			// The call blocks until the endpoint answers, so this prints only after a reply
			// arrives.
			System.out.println("Got Response=");
			reply.writeTo(System.out);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
