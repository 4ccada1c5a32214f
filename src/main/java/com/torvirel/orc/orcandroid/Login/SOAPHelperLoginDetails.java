/*
 * Calls one operation of the SOAP login service with NTLM credentials and reduces the outcome to a
 * single string. It builds a SOAP 1.1 request from the method name and properties, sends it, and
 * returns the chosen property of the last record under the reply's old element. On failure it
 * returns a code from Constants or a short error text instead.
 */
package com.torvirel.orc.orcandroid.Login;

import java.net.UnknownHostException;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.NtlmAuthenticationException;
import org.ksoap2.transport.NtlmTransport;

public class SOAPHelperLoginDetails {
    public static String callSOAP_NTLM(String uname, String upass, String method, List<PropertyInfo> properties, int timeout, String resultProperty) {

        SoapObject request = null;

        // The namespace and method name, joined with no separator, form the SOAP action.
        String SOAP_ACTION = Constants.LOGINNAMESPACE + method;
        System.out.println(" SOAP_ACTION " + SOAP_ACTION);

        System.out.println(" METHOD_NAME " + method);

        System.out.println(" NAMESPACE " + Constants.LOGINNAMESPACE);

        request = new SoapObject(Constants.LOGINNAMESPACE, method);

         if (properties != null) {
             for (PropertyInfo property : properties) {
                 request.addProperty(property);
             }
         }

        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Switches ksoap2 to the .NET style of serialising the request.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        NtlmTransport androidHttpTransport = null;

        System.out.println("Your Request is " + request);

        androidHttpTransport = new NtlmTransport(Constants.SERVICE_URL, timeout);

        // Domain and workstation are empty, so only the user and password go into the NTLM
        // handshake.
        androidHttpTransport.setCredentials(uname, upass, "", "");
        androidHttpTransport.debug = false;

        try {
            androidHttpTransport.call(SOAP_ACTION, envelope);

            SoapObject response = (SoapObject) envelope.getResponse();
            System.out.println(" response----" + method + "  ----  " + response);
            // A reply without an old element throws here and ends in the generic catch as a
            // class-and-message text.
            SoapObject old = (SoapObject) response.getProperty("old");
            String returnKeyValue = null;

            // The last record under "old" supplies the returned value
            for (int i = 0; i < old.getPropertyCount(); i++) {
                Object obj = old.getProperty(i);
                // Children that are not records are skipped; if old has no record child, null is
                // returned.
                if (obj instanceof SoapObject) {
                    SoapObject nodeMessages = (SoapObject) obj;
                    returnKeyValue = nodeMessages.getProperty(resultProperty).toString();
                }
            }

            return returnKeyValue;

        } catch (SoapFault e) {

            System.out.println(" 1st excep " + method);
            e.printStackTrace();
            String exceptionMessage = e.faultcode;
            // Fault code ns0:Client becomes "4"; any other fault is returned as its code and fault
            // string joined by " - ".
            if (Constants.FAULT_ACCESS_DENIED.equals(exceptionMessage)) {
                exceptionMessage = Constants.RESPONSE_ACCESS_DENIED;
            } else {
                exceptionMessage += " - " + e.faultstring;
            }


            return exceptionMessage;
        } catch (UnknownHostException e) {
            System.out.println(" 2nd excep " + method);
            e.printStackTrace();
            // Lets the caller tell an unreachable host ("001") apart from bad credentials ("1").
            return Constants.RESPONSE_HTTP_UNKNOWN_HOST;
        } catch (Exception e) {
            String exceptionMessage = null;

            // Only an exception whose cause is an NtlmAuthenticationException maps to "1"; the
            // exception itself is not checked.
            if (e.getCause() instanceof NtlmAuthenticationException) {
                exceptionMessage = Constants.RESPONSE_INVALID_CREDENTIALS;
                System.out.println(" 3rd excep 1 " + exceptionMessage);
            } else {
                // For example, an IOException with message "x" yields "class java.io.IOException -
                // x".
                exceptionMessage = e.getClass() + " - " + e.getMessage();
                System.out.println(" 3rd excep 2 " + exceptionMessage);
            }

            System.out.println(" 3rd excep " + method);
            e.printStackTrace();
            return exceptionMessage;
        }
    }
}
