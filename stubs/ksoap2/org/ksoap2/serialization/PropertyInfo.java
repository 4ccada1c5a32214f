/*
 * Stand-in for ksoap2's PropertyInfo (see org.ksoap2.SoapEnvelope): one named parameter of a
 * request.
 */
package org.ksoap2.serialization;

/**
 * Fields stay private here, unlike ksoap2's public ones; the type is never read.
 */
public class PropertyInfo {

    private String name;
    private Object value;
    private Object type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setType(Object type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return name + " : " + value;
    }
}
