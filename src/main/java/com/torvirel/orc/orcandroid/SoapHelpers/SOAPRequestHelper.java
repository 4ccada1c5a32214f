/*
 * Makes one NTLM-authenticated SOAP 1.1 call with ksoap2 and reduces the reply to a single string.
 * callSOAP_NTLM names the request element after the caller's method in a fixed namespace and adds
 * any given PropertyInfo values. It posts the request to a fixed gateway URL with the given
 * timeout and reads the stringKey field from the reply. Errors become status strings from
 * Constants or null, which callers must tell apart from real values.
 */
package com.torvirel.orc.orcandroid.SoapHelpers;

import com.torvirel.orc.orcandroid.Login.Constants;

import java.net.UnknownHostException;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.NtlmAuthenticationException;
import org.ksoap2.transport.NtlmTransport;

public class SOAPRequestHelper
{
    public static String callSOAP_NTLM(String userName, String password,
                                       String name, List<PropertyInfo> propertyList, int timeOut, String stringKey)
    {
        NtlmTransport transport = null;
        // The name is appended with no separator, so name "GetData" gives an action ending in
        // "MetadataGetData".
        String methodName_Action = "http://schemas.cordys.com/ORC_Swaraj_Metadata" + name;
        String nameSpaceStr = "http://schemas.cordys.com/ORC_Swaraj_Metadata";

        /** It takes URI... **/
        SoapObject request = new SoapObject(nameSpaceStr, name);

        if (propertyList != null)
        {
            for (PropertyInfo property : propertyList)
            {
                request.addProperty(property);
            }
        }

        System.out.println("Your ORC Request Start" + request + "End request");
        SoapSerializationEnvelope envelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelop.dotNet = true;
        envelop.setOutputSoapObject(request);

        String serviceUrl = "https://gateway.example/cordys/com.eibus.web.soap.Gateway.wcp?organization=o=Org,cn=cordys,cn=BOP4,o=corp.example";
        transport = new NtlmTransport(serviceUrl, timeOut);
        System.out.println(" username " + userName);
        // Domain and workstation are empty, so the NTLM handshake uses only the user name and
        // password.
        transport.setCredentials(userName, password, "", "");
        transport.debug = false;

        String result = null;

        try
        {
            transport.call(methodName_Action, envelop);
            SoapObject response = (SoapObject) envelop.getResponse();
            SoapObject headerObject = (SoapObject) response.getProperty("old");

            // Each SoapObject child of "old" overwrites result, so with several children the last
            // one's stringKey value is returned, and with none the result stays null. Any
            // exception while reading the reply falls to the catches below.
            for (int i = 0; i < headerObject.getPropertyCount(); i++)
            {
                Object response1 = headerObject.getProperty(i);

                if (response1 instanceof SoapObject)
                {
                    SoapObject SeqObject = (SoapObject) response1;

                    result = SeqObject.getProperty(stringKey).toString();
                }
            }

            System.out.println(" reseponse " + result);

            return result;
        }
        catch (SoapFault f)
        {
            // Only a fault coded ns0:Client maps to access denied; any other fault returns null.
            if (f.faultcode != null && f.faultcode.equals("ns0:Client"))
            {
                result = Constants.RESPONSE_ACCESS_DENIED;
            }
            f.printStackTrace();
        }
        catch (UnknownHostException unE)
        {
            result = Constants.RESPONSE_HTTP_UNKNOWN_HOST;
            unE.printStackTrace();
        }
        catch (Exception exi)
        {
            // Only a failure whose cause is an NTLM authentication error is mapped; every other
            // exception returns null.
            if (exi.getCause() instanceof NtlmAuthenticationException)
            {
                result = Constants.RESPONSE_INVALID_CREDENTIALS;
            }
            exi.printStackTrace();
        }
        return result;
    }

}
