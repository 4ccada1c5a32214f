/*
 * Stand-in for the ksoap2 SOAP client (org.ksoap2), which no registry serves: the members that
 * the app's SOAP helpers call, written from those callers. SOAP 1.1 only.
 */
package org.ksoap2;

import org.ksoap2.serialization.SoapObject;

public class SoapEnvelope {

    /** SOAP 1.1, the version the helpers ask for. */
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    /** The request to send. */
    public Object bodyOut;
    /** What the server answered: the body's response element. */
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(SoapObject request) {
        bodyOut = request;
    }
}
