/*
 * Stand-in for ksoap2's NtlmAuthenticationException (see org.ksoap2.SoapEnvelope): the server
 * refused the credentials. NtlmTransport throws it as the cause of an IOException.
 */
package org.ksoap2.transport;

public class NtlmAuthenticationException extends Exception {

    public NtlmAuthenticationException(String message) {
        super(message);
    }
}
