/*
 * Makes one NTLM-authenticated SOAP 1.1 call with ksoap2 and returns one string from the reply, in
 * the same way as SOAPRequestHelper.callSOAP_NTLM but also printing every request property. The
 * request element is named by the caller inside a fixed namespace, filled from the optional
 * PropertyInfo list, and posted to a fixed gateway URL with the caller's timeout. A reply value, a
 * status constant from Constants, or null comes back, and callers must tell them apart.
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

public class SoapHelper_Offline
{
    public static String callSOAP_NTLM(String userName, String password,
                                       String name, List<PropertyInfo> propertyList, int timeOut, String stringKey)
    {

        NtlmTransport transport = null;
        // The action is the namespace with name appended directly, so "GetData" yields an action
        // ending in "MetadataGetData".
        String methodName_Action = "http://schemas.cordys.com/ORC_Swaraj_Metadata" + name;
        String nameSpaceStr = "http://schemas.cordys.com/ORC_Swaraj_Metadata";
        SoapObject request = new SoapObject(nameSpaceStr, name);

        if (propertyList != null)
        {
            for (PropertyInfo property : propertyList)
            {
                // Each property is printed before it is added, so the log shows every parameter
                // sent.
                System.out.println("robin...." + property);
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
        transport.setCredentials(userName, password, "", "");
        transport.debug = false;

        String result = null;

        try
        {
            transport.call(methodName_Action, envelop);
            SoapObject response = (SoapObject) envelop.getResponse();
            SoapObject headerObject = (SoapObject) response.getProperty("old");

            // Each SoapObject child of "old" overwrites result, so the last such child's stringKey
            // value wins, and if there is none, null is returned. Exceptions raised while reading
            // fall to the catches below.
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
            // Only fault code ns0:Client becomes access denied; other faults leave result null.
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
            if (exi.getCause() instanceof NtlmAuthenticationException)
            {
                result = Constants.RESPONSE_INVALID_CREDENTIALS;
            }
            exi.printStackTrace();
        }
        return result;
    }
}
