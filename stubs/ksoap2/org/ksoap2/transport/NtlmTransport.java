/*
 * Stand-in for ksoap2's NtlmTransport (see org.ksoap2.SoapEnvelope). NTLM sign-in is not
 * rebuilt: the credentials go as HTTP Basic authentication, and a 401 answer is thrown as an
 * IOException caused by an NtlmAuthenticationException. When the system property orc.gateway is
 * set (e.g. http://localhost:8085), requests go to it instead of the URL's scheme, host and port;
 * path and query are kept.
 */
package org.ksoap2.transport;

import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Sends each request through HttpURLConnection instead of ksoap2's NTLM handshake; setCredentials
 * keeps only user and password and drops the domain and host, which ksoap2 uses for NTLM, and the
 * debug flag is never read, so no request or response dump is kept.
 */
public class NtlmTransport {

    private final String url;
    private final int timeout;
    private String user;
    private String password;
    public boolean debug;

    public NtlmTransport(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void setCredentials(String user, String password, String domain, String host) {
        this.user = user;
        this.password = password;
    }

    /** Posts the envelope's request with the SOAPAction header and reads the answer into it. */
    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
        URL target = new URL(url);
        String gateway = System.getProperty("orc.gateway");
        if (gateway != null && !gateway.isEmpty()) {
            target = new URL(gateway.replaceAll("/+$", "") + target.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        connection.setRequestProperty("SOAPAction", soapAction);
        String credentials = user + ":" + password;
        connection.setRequestProperty("Authorization", "Basic "
                + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(envelope.toXml().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            throw new IOException("HTTP 401", new NtlmAuthenticationException("credentials refused"));
        }
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        if (in == null) {
            throw new IOException("HTTP " + status);
        }
        Element soapBody = null;
        try (InputStream stream = in) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element root = factory.newDocumentBuilder().parse(stream).getDocumentElement();
            for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element && "Body".equals(node.getLocalName())) {
                    soapBody = (Element) node;
                }
            }
        } catch (Exception e) {
            throw new IOException("HTTP " + status + ": no SOAP envelope", e);
        }
        Element response = soapBody == null ? null : firstElement(soapBody);
        if (response == null) {
            throw new IOException("HTTP " + status + ": empty SOAP body");
        }
        if ("Fault".equals(response.getLocalName()) && SoapEnvelope.ENV.equals(response.getNamespaceURI())) {
            SoapObject details = (SoapObject) read(response);
            throw new SoapFault(text(details, "faultcode"), text(details, "faultstring"));
        }
        envelope.bodyIn = read(response);
    }

    private static Element firstElement(Element parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        return null;
    }

    /** An element with child elements becomes a SoapObject, one with only text its String. */
    private static Object read(Element element) {
        // A text-only element comes back as a plain String here, where ksoap2 gives a
        // SoapPrimitive.
        if (firstElement(element) == null) {
            return element.getTextContent();
        }
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                object.addProperty(node.getLocalName(), read((Element) node));
            }
        }
        return object;
    }

    private static String text(SoapObject fault, String name) {
        for (int i = 0; i < fault.getPropertyCount(); i++) {
            if (name.equals(fault.getPropertyName(i))) {
                return String.valueOf(fault.getProperty(i));
            }
        }
        return null;
    }
}
